/*
 * Builds a graph of sentence relations from .cst files and uses it to choose summary sentences.
 * buscarCst passes each .cst file in a directory to loadFile, which fills the caller's list in
 * place with No nodes keyed by document id and sentence number, each holding outgoing Link
 * entries. pontosCst stores on each node its outgoing link count plus the links other nodes aim at
 * it. trataRedundancia takes Pontos candidates in list order and checks them against the same node
 * list to drop, swap or add sentences until the total length passes a target.
 */
package cst;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeituraCST {

	/**
	 * Returns false when no .cst file is found. Otherwise every file is loaded into the same list,
	 * so nodes from several files are merged.
	 */
	public boolean buscarCst(String diretorio, List<No> todos) {
		FileFilter filter = new FileFilter() {
			public boolean accept(File file) {
				return file.getName().endsWith(".cst");
			}
		};
		File fileCst = new File(diretorio);
		File[] listaCst = fileCst.listFiles(filter);
		if (listaCst.length > 0) {
			System.out.println("\tCarregando CST ");
			for (int i=0; i < listaCst.length; i++) {
				System.out.println("Entrada "+listaCst[i].getName());
				loadFile(listaCst[i].getPath(), todos);
			}
			return true;
		}
		else return false;
	}
	
	/**
	 * Lines that split into neither five nor three tokens are ignored. A five-token line holds a
	 * pair of sentences and the next three-token line holds their relation, which commits the
	 * pair, so the two must come in that order. An IOException is printed and the nodes already
	 * read are kept, while a non-numeric sentence field throws NumberFormatException.
	 */
	public void loadFile(String file, List<No> temp) {
		
		String s;
		String[] aux;
		String doc1 = null,
			   doc2 = null,
			   relacao = null;
		int sentenca1=0, sentenca2=0;
		
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
			while ((s = in.readLine()) != null) {
				if (!s.equals("</R>")) {
					aux = s.split(" ");
					if (aux.length == 5){
						// Fixed offsets: the document id is characters 6 and 7 of its token. A
						// source sentence token of length 10 yields its number from characters 7
						// and 8, and the target sentence drops two trailing characters instead of
						// one.
						doc1 = aux[1].substring(6, 8);
						sentenca1 =  Integer.parseInt(aux[2].substring(7, aux[2].length()-1));
						doc2 = aux[3].substring(6, 8);
						sentenca2=  Integer.parseInt(aux[4].substring(7, aux[4].length()-2));
						
					}
					else if (aux.length == 3) {
						relacao = aux[1].substring(6, aux[1].length()-1);
						// adiciona a relacao na lista de doc1 (cria o no se ainda nao existir)
						insere(temp, doc1, doc2, relacao, sentenca1, sentenca2);
						// garante que o segundo documento tambem exista como no
						insere(temp, doc2, sentenca2);
						// limpa
						doc2 = null;
						doc1 = null;
						relacao = null;
						sentenca2=0;
						sentenca1=0;
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Find-or-create on document id and sentence number together: with no match a new node is
	 * appended, so list order follows first appearance. The link is added either way, so a
	 * repeated relation line yields a duplicate link.
	 */
	private void insere(List<No> temp, String doc1, String doc2, String relacao, int sentenca1, int sentenca2) {
		int i=0;
		for (i=0; i < temp.size(); i++) {
			if ((temp.get(i).getIdDocumento().equals(doc1))&& (temp.get(i).getIdSentenca()==sentenca1))  {
				break;
			}
			
		}
		if (i < temp.size() && (temp.get(i).getIdDocumento().equals(doc1))) { // adiciona na lista do doc1
			temp.get(i).getLista().add(new Link(doc2,sentenca2, relacao));
		}
		else if (i == temp.size() || i == 0) { // adiciona na lista de temp
			temp.add(new No(doc1, sentenca1));
			temp.get(temp.size()-1).getLista().add(new Link(doc2,sentenca2,relacao));
		}
	}
	
	private void insere(List<No> temp, String doc1, int sentenca1) {
		int i=0;
		for (i=0; i < temp.size(); i++) {
			if ((temp.get(i).getIdDocumento().equals(doc1))&& (temp.get(i).getIdSentenca()==sentenca1))
				break;
			
		}
		if ((i < temp.size()) && (temp.get(i).getIdDocumento().equals(doc1))) {
			// ja existe
		}
		else if (i == temp.size() || i == 0) {
			temp.add(new No(doc1, sentenca1));
		}
	}
	
	public void printTodosRelacionamentos(List<No> temp) {
		if (temp.size() > 0) {
			System.out.println("\n< ** Relacionamentos CST de entrada ** Total "+temp.size()+" >");
			for (int i=0; i < temp.size(); i++) {
				System.out.println(temp.get(i));
				System.out.println("\tTamanho "+temp.get(i).tamanhoLista());
			}
		}
	}
	
	/**
	 * Counts links in every other node that point at this node's document and sentence, then adds
	 * the node's own outgoing count. For example, two own links plus one incoming link from each
	 * of two nodes gives 4. Skipping j equal to i keeps a self-link from being counted twice.
	 */
	public void pontosCst(List<No> temp) {
		for (int i=0; i < temp.size(); i++) { // lista externa
			int total=0;
			String comparaDoc = temp.get(i).getIdDocumento();
			int comparaSent = temp.get(i).getIdSentenca();
			for (int j=0; j < temp.size(); j++) { // para procurar no resto da lista
				if (i != j) {
					for (int k=0; k < temp.get(j).getLista().size(); k++) {
						if (comparaDoc.equals(temp.get(j).getLista().get(k).getIdDocumento())) { // se item da lista for igual do item externo
							if (comparaSent == temp.get(j).getLista().get(k).getIdSentenca())
								total++; // adiciona ++ pontos no item externo
						}					
					}
				}
			}
			total = total + temp.get(i).getLista().size();
			temp.get(i).setNroRelacionamento(total);
		}
	}
	
	/**
	 * Greedy selection into teste, consuming cstPontos from the front. Each candidate is checked
	 * against chosen items of other documents, first through its own links, then through theirs.
	 * Identity drops it, and Equivalence keeps the shorter sentence. Subsumption lets the
	 * candidate replace an item it covers but drops it when an item covers it. Relation names must
	 * match exactly, and other names are ignored. cstPontos needs at least one entry, or two if
	 * the first has length 0.
	 */
	public void trataRedundancia(List<No> todos, List<Pontos> cstPontos, List<Pontos> teste, int tamEsperado) {
		List<Link> listaAux = new ArrayList<Link>();
		int tamFinal=0, j=0;
		boolean adicionar=true;
		
		// Only one zero-length head is skipped, and the next candidate is accepted without any
		// check.
		if (cstPontos.get(0).getTamSentenca() == 0)
			cstPontos.remove(0);
		
		tamFinal = tamFinal + cstPontos.get(0).getTamSentenca();
		teste.add(cstPontos.remove(0));
		
		// The loop also stops when the candidates run out, and it returns from inside when the
		// next candidate would not bring the total closer to the target.
		while (tamFinal <= tamEsperado) { // != de vazia e menor que o tamanho do sumario
			if (cstPontos.size() > 0) {
				Pontos aux = cstPontos.remove(0);
				if (aux.getTamSentenca() > 0) {
					// pegar a lista de aux
					for(j=0; j < todos.size(); j++) {
						String documento = todos.get(j).getIdDocumento();
						if ((documento.equals(aux.getIdDocumento())) && (todos.get(j).getIdSentenca()== aux.getIdSentenca())) {
							break;
						}
					}
					if (j < todos.size()) {
						listaAux = todos.get(j).getLista();
						if (listaAux.size() > 0) {
							// comparar os elementos do sumario com os da lista de aux
							for (int m=0; m < teste.size(); m++) {
								if (!teste.get(m).getIdDocumento().equals(aux.getIdDocumento())) {
									for (int t=0; t < listaAux.size(); t++) {
										String documento = listaAux.get(t).getIdDocumento();
										// A Subsumption match below can null the current item
										// while links remain to scan, so this guards the later
										// comparisons.
										if (teste.get(m) != null) {
											if ((documento.equals(teste.get(m).getIdDocumento())) && (listaAux.get(t).getIdSentenca()== teste.get(m).getIdSentenca())) {
												if (listaAux.get(t).getRelacao().equals("Identity")) {
													adicionar = false;
													// This break leaves only the link loop, so later
													// summary items are still checked.
													break;
												}
												else if (listaAux.get(t).getRelacao().equals("Equivalence")) {
													if (aux.getTamSentenca() >= teste.get(m).getTamSentenca()) {
														adicionar = false;
														break;
													}
													else {
														teste.set(m, aux);
														adicionar = false;
														break;
													}
												}
												else if (listaAux.get(t).getRelacao().equals("Subsumption")) {
													// The first item that aux subsumes takes aux's
													// place. Later items it subsumes are nulled, but
													// only once aux is actually in the summary.
													if (adicionar) {
														teste.set(m, aux);
														adicionar=false;
													}
													else if (teste.contains(aux)) {
														// Already placed, aux also covers this item. Nulled
														// items are dropped by the removeAll below.
														teste.set(m, null);
													}
												}
											}
										}
									}
								}
							}
						}
					}
					if (adicionar) { // pegar a lista de cada item em teste e comparar a informacao com aux
						for (int g=0; g < teste.size(); g++) {
							int y=0;
							if (!teste.get(g).getIdDocumento().equals(aux.getIdDocumento())) {
								// pegar a lista do teste[] e comparar em aux, soh quando aux nn conta com o mesmo idDocumento do item teste[]
								for(; y < todos.size(); y++) {
									String documento = todos.get(y).getIdDocumento();
									if ((documento.equals(teste.get(g).getIdDocumento())) && (todos.get(y).getIdSentenca()== teste.get(g).getIdSentenca())) {
										break;
									}
								}
								if (y < todos.size()) {
									listaAux = todos.get(y).getLista();
									if (listaAux.size() > 0) {
										for (int t=0; t < listaAux.size(); t++) {
											String documento = listaAux.get(t).getIdDocumento();
											if ((documento.equals(aux.getIdDocumento())) && (listaAux.get(t).getIdSentenca()== aux.getIdSentenca())) {
												if (listaAux.get(t).getRelacao().equals("Identity")) {
													adicionar = false;
													break;
												}
												else if (listaAux.get(t).getRelacao().equals("Equivalence")) {
													if (aux.getTamSentenca() >= teste.get(g).getTamSentenca()) {
														System.out.println("saiu em equivalence");
														adicionar = false;
														break;
													}
													else {
														System.out.println("---------");
														teste.set(g, aux);
														adicionar = false;
														break;
													}
												}
												else if (listaAux.get(t).getRelacao().equals("Subsumption")) {
													adicionar = false;
													break;
												}
											}
										}
									}
								}
							}
						}
					}
					teste.removeAll(Collections.singleton(null));
					tamFinal = 0;
					for (int m=0; m < teste.size(); m++) {
						tamFinal = tamFinal + teste.get(m).getTamSentenca(); 
					}
					if (adicionar) {
						// compara o atual com o  proximo, vendo qual chega mais perto do tamanho esperado
						int x =  Math.abs((tamEsperado - tamFinal)); // anterior
						int w =	 Math.abs((tamEsperado - ((tamFinal + aux.getTamSentenca()))));
						if (x > w) {		
							teste.add(aux);
							tamFinal = tamFinal + aux.getTamSentenca();
						}
						else return;
					}
					adicionar = true;
				}
			}
			else break;
			
		}

	}
}
