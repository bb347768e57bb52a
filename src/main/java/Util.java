/*
 * Static helpers for the summariser: computing the target length, attaching RST score and word
 * count to CST sentences, ordering the chosen sentences, and turning them into text written to
 * disk. Documents are matched by a two-character id cut from each RST file name. A sentence id
 * indexes that document's ListaInfoRst list, each entry holding the EDUs of one sentence.
 * concatText empties the list it is given.
 */
import cst.No;
import cst.Pontos;
import cst.SortSentence;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import rst.ListaInfoRst;

public class Util {
	public static void salvarSumario(String sumario, String args[]){
    	if(args.length > 0){
    		// The summary goes into the input directory under a fixed name, encoded as UTF-8 and
    		// ending with CRLF. With no arguments nothing is written, and an IOException is only
    		// reported.
    		File diretorio = new File(args[0]);
    		String CHARSET = "UTF-8";
    		String fileSaida = "sumario_automatico_rc4.txt";
    		    
    	    File temp = new File(diretorio, fileSaida);	    	    
    	    try {		    
    			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(temp), CHARSET));
		    	out.write(sumario);
			    out.write("\r\n");
			    
			    out.close();
			} catch (IOException e) {
				e.printStackTrace();		
				System.err.println("Erro ao criar "+temp);
			}
    	}
    }
	
public static int findSummarySize( int d1, int d2, int d3, float compressionRate ){
		
		int maior=0;
			
		// Strict comparisons settle ties: with d1=d2=100 and d3=50, the first test fails and d2 is
		// taken. For non-negative sizes, the result is always the maximum.
		if((d1 > maior) && (d1 > d2) && (d1 > d3)){
			maior=d1;
		}else if((d2 > maior) && (d2 > d3)){
			maior=d2;
		}else{
			maior=d3;				
		}
		// The cast truncates, so 95 words at 0.3 gives 28.5, returned as 28.
		return (int)(maior*compressionRate);
	}

	public static void defineTamanho(List<No> cstPontos, List<ListaInfoRst> a1Edu, List<ListaInfoRst> a2Edu, List<ListaInfoRst> a3Edu, File[] listaEntrada) {
		String atualSentenca = "";		
		String doc1="", doc2="", doc3="";	
		
		// The id is the first two characters of the name up to the first underscore, so that part
		// needs at least two characters; with two files, doc3 stays empty.
		String[] entrada =  listaEntrada[0].getName().split("_");				   		    	
		doc1=entrada[0].substring(0, 2);				
		
		entrada =  listaEntrada[1].getName().split("_");				   		    	
		doc2=entrada[0].substring(0, 2);
		
		if(listaEntrada.length>2){
			entrada =  listaEntrada[2].getName().split("_");				   		    	
			doc3=entrada[0].substring(0, 2);
		}
						
		for (int j = 0; j < cstPontos.size(); j++) {			
			int sentenca = cstPontos.get(j).getIdSentenca();			
			if(cstPontos.get(j).getIdDocumento().equals(doc1)){
				// Sentence ids start at 1, hence sentenca-1; the EDU texts are joined with spaces
				// to rebuild the sentence.
				for(int i = 0; i < a1Edu.get(sentenca-1).getListaInfoRst().size(); i++) {
					//atualiza a sentenca							
					atualSentenca = atualSentenca + a1Edu.get(sentenca-1).getListaInfoRst().get(i).getEdu()+" ";				
				}
				cstPontos.get(j).setScoreRst(a1Edu.get(sentenca-1).getPonto());												
			}else if(cstPontos.get(j).getIdDocumento().equals(doc2)){
				for(int i = 0; i < a2Edu.get(sentenca-1).getListaInfoRst().size(); i++) {
					//atualiza a sentenca							
					atualSentenca = atualSentenca + a2Edu.get(sentenca-1).getListaInfoRst().get(i).getEdu()+" ";				
				}
				cstPontos.get(j).setScoreRst(a2Edu.get(sentenca-1).getPonto());
			}else if(cstPontos.get(j).getIdDocumento().equals(doc3)){
				for(int i = 0; i < a3Edu.get(sentenca-1).getListaInfoRst().size(); i++) {
					//atualiza a sentenca							
					atualSentenca = atualSentenca + a3Edu.get(sentenca-1).getListaInfoRst().get(i).getEdu()+" ";				
				}
				cstPontos.get(j).setScoreRst(a3Edu.get(sentenca-1).getPonto());
			}
					
			if(atualSentenca.length()>0){
				atualSentenca = atualSentenca.trim();
				// Length counts the pieces between single spaces, so a run of spaces adds empty
				// pieces. A No matching none of the ids keeps its score and gets length 0.
				String[] atualSentTamanho = atualSentenca.split(" ");
				cstPontos.get(j).setTamSentenca(atualSentTamanho.length);
			}else{
				cstPontos.get(j).setTamSentenca(0);
			}	
					
			atualSentenca="";
		}
	}
	
	public static void orderText(List<Pontos> selecionadas){
		Collections.sort(selecionadas,new SortSentence());
	}
	/*
	 * Ordena pelo tamanho as entradas consecutivas que tenham o MESMO id de sentenca
	 */
	public static void orderSentenceSize(List<Pontos> selecionadas){
		int sent;
		int j = 1;		
		int i = 0;			
		boolean pontoIgual=false;
		
		while( i < selecionadas.size()){		
			sent=selecionadas.get(i).getIdSentenca(); 
			// j always starts one past i, so this extends the run of equal sentence ids to end
			// just before j.
			while( (j < selecionadas.size())  && (selecionadas.get(j).getIdSentenca() == sent) ){
				j++;		
				pontoIgual=true;					
			}			
						
			if(pontoIgual){
				/*
				 *  ordena de forma crescente
				 */
				for ( int k = i; k < j-1 ; k++) {
					for ( int h = k+1; h < j ; h++) {
						if(selecionadas.get(k).getTamSentenca() > selecionadas.get(h).getTamSentenca()){
							Pontos aux = selecionadas.get(k);
							selecionadas.set(k, selecionadas.get(h));
							selecionadas.set(h, aux);							
						}
					}					
				}				
				pontoIgual=false;
			}						
			// The next run starts at j, and its scan starts at j+1.
			i = j;
			j++;			
		}			
	}
	
	/**
	 * The size pass only reorders neighbouring entries with equal sentence ids, so its effect
	 * depends on how SortSentence has arranged the list.
	 */
	public static void orderSummary(List<Pontos> cstPontos) {
		/*
		 * order text
		 */
		Util.orderText(cstPontos);
		/*
		 * order text by size 
		 */
		Util.orderSentenceSize(cstPontos);		
	}

	public static String concatText(List<Pontos> cstPontos, List<ListaInfoRst> a1Edu, List<ListaInfoRst> a2Edu, List<ListaInfoRst> a3Edu, File[] listaEntrada) {
		int nucleos=0, satelites=0;
		String sumario = "";
		String atualSentenca = "";	
		String doc1="", doc2="", doc3="";	
		
		String[] entrada =  listaEntrada[0].getName().split("_");				   		    	
		doc1=entrada[0].substring(0, 2);				
		
		entrada =  listaEntrada[1].getName().split("_");				   		    	
		doc2=entrada[0].substring(0, 2);
		
		if(listaEntrada.length>2){
			entrada =  listaEntrada[2].getName().split("_");				   		    	
			doc3=entrada[0].substring(0, 2);
		}
				
		while (cstPontos.size() > 0) {			
			// Entries are removed from the front, so the caller's list is empty afterwards.
			Pontos aux = cstPontos.remove(0);
			if(aux.getIdDocumento().equals(doc1)){	
				for(int i = 0; i < a1Edu.get(aux.getIdSentenca()-1).getListaInfoRst().size(); i++) {								
					String a = a1Edu.get(aux.getIdSentenca()-1).getListaInfoRst().get(i).getEdu().trim();
					atualSentenca = atualSentenca + a + " ";
					// Any nuclearity other than 'N' is counted as a satellite.
					if(a1Edu.get(aux.getIdSentenca()-1).getListaInfoRst().get(i).getNuclearidade()=='N'){
						nucleos++;
					}else{
						satelites++;
					}
				}						
			}
			
			// These are separate ifs, so a sentence is appended once for every document id it
			// equals; a Pontos matching none yields an empty line.
			if(aux.getIdDocumento().equals(doc2)){
				for(int i = 0; i < a2Edu.get(aux.getIdSentenca()-1).getListaInfoRst().size(); i++) {	
					String b = a2Edu.get(aux.getIdSentenca()-1).getListaInfoRst().get(i).getEdu().trim();
					atualSentenca = atualSentenca + b + " ";
					if(a2Edu.get(aux.getIdSentenca()-1).getListaInfoRst().get(i).getNuclearidade()=='N'){
						nucleos++;
					}else{
						satelites++;
					}
				}						
			}
			
			if(aux.getIdDocumento().equals(doc3)){
				for(int i = 0; i < a3Edu.get(aux.getIdSentenca()-1).getListaInfoRst().size(); i++) {
					String c = a3Edu.get(aux.getIdSentenca()-1).getListaInfoRst().get(i).getEdu().trim();
					atualSentenca = atualSentenca + c + " ";
					if(a3Edu.get(aux.getIdSentenca()-1).getListaInfoRst().get(i).getNuclearidade()=='N'){
						nucleos++;
					}else{
						satelites++;
					}
				}						
			}
			atualSentenca = atualSentenca.trim();
			sumario = sumario + atualSentenca;
			sumario = sumario + "\r\n";
			
			atualSentenca = "";
		}	
		// StringTokenizer's default delimiters include whitespace, so the CRLF separators are not
		// counted as words.
		StringTokenizer st = new StringTokenizer(sumario);
		System.out.println("Total de palavras "+st.countTokens());
		System.out.println("Total de nucleos "+nucleos);
		System.out.println("Total de satelites "+satelites);
		return sumario;	
	}
}
