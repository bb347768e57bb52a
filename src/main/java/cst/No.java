/*
 * Represents one sentence, keyed by document id and sentence number, and owns its outgoing Link
 * list. LeituraCST creates these nodes, appends links through the list returned by getLista, and
 * stores the total computed by pontosCst in nroRelacionamento.
 */
package cst;

import java.util.ArrayList;
import java.util.List;

public class No implements Comparable<No>{
	
	private List<Link> lista;
	private String idDocumento;
	private int idSentenca;
	private int nroRelacionamento;
	private int tamSentenca;
	private double scoreRst;
	
	
	public No(String idDocumento, int idSentenca) {
		this.idDocumento = idDocumento;
		this.idSentenca = idSentenca;
		// Each node starts with its own empty mutable list, so links can be appended through
		// getLista straight away.
		this.lista = new ArrayList<Link>();
	}
	public List<Link> getLista() {
		return lista;
	}
	public void setLista(List<Link> lista) {
		this.lista = lista;
	}
	public String getIdDocumento() {
		return idDocumento;
	}
	public void setIdDocumento(String idDocumento) {
		this.idDocumento = idDocumento;
	}
	public int getIdSentenca() {
		return idSentenca;
	}
	public void setIdSentenca(int idSentenca) {
		this.idSentenca = idSentenca;
	}
	public int getNroRelacionamento() {
		return nroRelacionamento;
	}
	public void setNroRelacionamento(int nroRelacionamento) {
		this.nroRelacionamento = nroRelacionamento;
	}
	
	public int getTamSentenca() {
		return tamSentenca;
	}
	public void setTamSentenca(int tamSentenca) {
		this.tamSentenca = tamSentenca;
	}
	public double getScoreRst() {
		return scoreRst;
	}
	public void setScoreRst(double scoreRst) {
		this.scoreRst = scoreRst;
	}

	public String toString() {
		if (lista.size() > 0)
			return idDocumento+" "+idSentenca+"\n\t"+lista;
		else return idDocumento+" "+idSentenca;
	}
	public int tamanhoLista() {
		return lista.size();
	}
	
	@Override
    public int compareTo(No o){
		// Orders by link count, largest first: a node with 3 links sorts before one with 1, and
		// equal counts compare as 0.
		if (o.tamanhoLista() < tamanhoLista())
            return -1; 
        else if(o.tamanhoLista() > tamanhoLista())
            return 1;
        else
        	return 0;
    }
}
