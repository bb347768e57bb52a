/*
 * Builds an extractive summary from the directory named by the first argument, using the optional
 * second argument as the compression rate. RST XML files found there are read into per-document
 * sentence lists la1 to la3, and CST data is read with relMult as the target list. Only when both
 * readings succeed does the pipeline run: summary size, RST score and length for each related
 * sentence, a sorted Pontos ranking, redundancy removal up to the size, then final ordering and
 * writing of the text. The lists and listaFileRst stay aligned by position, and all of them are
 * passed together to Util.
 */
import cst.LeituraCST;
import cst.No;
import cst.Pontos;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rst.LeituraRst;
import rst.ListaInfoRst;

public class PrincipalCstOriginal {
	
	
	public PrincipalCstOriginal(String[] args){						
		int doc1=0, doc2=0, doc3=0;
		boolean cst1=false, rst1=false;
		LeituraRst a1=null, a2=null, a3=null;
		List<ListaInfoRst> la1=null, la2=null, la3=null; 
		float compressionRate;
		
		// Any argument count other than two, including one, falls back to the 0.3 rate.
		if(args.length==2){
			compressionRate=Float.parseFloat(args[1]);					
		}else{
			compressionRate=0.3f;
		}
					
		File fileRst = new File(args[0]);			
		File[] listaFileRst=LeituraRst.searchRstFile(fileRst);
		
		if(listaFileRst==null){
			System.out.println("Falta *.xml<rst>");
		}else{
			// At least two RST files are needed; with fewer, rst1 stays false and no summary is
			// produced even when the CST reading succeeds.
			if(listaFileRst.length>=2){				
				a1 = new LeituraRst();
				a1.readXML(listaFileRst[0].getAbsolutePath());				
				la1 = new ArrayList<ListaInfoRst>();
				a1.arvore.registraEdu(la1);
				a1.arvore.atribuiPontuacaoSentenca(la1);
								
				a2 = new LeituraRst();
				a2.readXML(listaFileRst[1].getAbsolutePath());				
				la2 = new ArrayList<ListaInfoRst>();
				a2.arvore.registraEdu(la2);
				a2.arvore.atribuiPontuacaoSentenca(la2);
				
				// Sizes are taken before the removeSateliteSentence calls; with only two files,
				// doc3 stays 0 and la3 stays null.
				doc1=LeituraRst.findTextSize(la1);
				doc2=LeituraRst.findTextSize(la2);
				
				LeituraRst.removeSateliteSentence(la1);
				LeituraRst.removeSateliteSentence(la2);
								
				if(listaFileRst.length>2){
					a3 = new LeituraRst();
					a3.readXML(listaFileRst[2].getAbsolutePath());
					la3 = new ArrayList<ListaInfoRst>();
					a3.arvore.registraEdu(la3);
					a3.arvore.atribuiPontuacaoSentenca(la3);
					
					doc3=LeituraRst.findTextSize(la3);
					
					LeituraRst.removeSateliteSentence(la3);
				}				
				rst1=true;
			}
					
			List<No> relMult = new ArrayList<No>();
			LeituraCST leCst = new LeituraCST();
			cst1 = leCst.buscarCst(args[0],relMult);
			if(cst1){			
				leCst.pontosCst(relMult);
			}
											
			if(rst1 && cst1){
				int tamanhoEsperado =  Util.findSummarySize(doc1,doc2,doc3, compressionRate);
				System.out.println("\n<Tamanho esperado do sumario "+tamanhoEsperado+">");
				Util.defineTamanho(relMult, la1, la2, la3, listaFileRst);
				/*
				 *  atribui a pontuacao para cada sentenca do RST
				 */
				
				/*
				 *  declaro o vetor multPontos e o coloco na mesma ordem do vetor relMult 
				 */
				List<Pontos> multPontos = new ArrayList<Pontos>();
				int i=0;
				for (i=0; i < relMult.size(); i++) {
					// Each Pontos is inserted at the same index as its No, so multPontos starts in
					// relMult order before the sort.
					multPontos.add(i, new Pontos(relMult.get(i).getIdDocumento(), 
							relMult.get(i).getIdSentenca(), 
							relMult.get(i).getScoreRst(), 
							relMult.get(i).getNroRelacionamento(),
							relMult.get(i).getTamSentenca()));					
				}
											
				/*
				 *  ordenar a lista
				 */
				Collections.sort(multPontos);
				System.out.println("\nDoc Sent Rst+Cst tamSent");
				for(i=0;i<multPontos.size(); i++){
				    System.out.println(multPontos.get(i));
				}
				/*
				 *  eliminar as redundancias
				 */
				List<Pontos> sentencaSumario = new ArrayList<Pontos>();
				leCst.trataRedundancia(relMult, multPontos, sentencaSumario,tamanhoEsperado);
				 
				System.out.println("\nConteudo selecionado / nao ordenado");			
				for(i=0;i<sentencaSumario.size(); i++){
				    System.out.println(sentencaSumario.get(i).getIdDocumento()+" "+sentencaSumario.get(i).getIdSentenca());
				}
				 
				 Util.orderSummary(sentencaSumario);
				
				String texto = Util.concatText(sentencaSumario,la1, la2, la3, listaFileRst);
				Util.salvarSumario(texto,args);
			}		
		}
	}		
	public static void main(String args[]){
		new PrincipalCstOriginal(args);		
	}
}
