/*
 * Carries a candidate sentence with its scores and length for summary selection.
 * LeituraCST.trataRedundancia reads its document, sentence and length, and the natural ordering
 * ranks candidates by combined score.
 */
package cst;

public class Pontos implements Comparable<Pontos> {

	private String idDocumento;
	private String fullName;
	private int nroRelacionamento;
	private int tamSentenca;
	private double scoreRst;
	private double scoreTotal;
	private int idSentenca;
	
	/**
	 * Sets no scores or length, so they stay at zero.
	 */
	public Pontos(String fullName, String idDocumento, int idSentenca, float rel) {
		this.fullName = fullName;
		this.idDocumento = idDocumento;
		this.idSentenca = idSentenca;
	}
	
	public Pontos(String idDocumento, int idSentenca, double scoreRst, int scoreCst, int tam) {
		this.idDocumento = idDocumento;
		this.idSentenca = idSentenca;
		this.nroRelacionamento = scoreCst;
		this.scoreRst = scoreRst;
		this.tamSentenca = tam;
		// The combined score adds the fractional score to the integer count, so 0.5 and 3 give
		// 3.5.
		this.scoreTotal = scoreRst+scoreCst;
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

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Returns the stored int widened to float.
	 */
	public float getNroRelacionamento() {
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
	
	@Override
    public int compareTo(Pontos outro){
        // A higher scoreTotal sorts first, so an ascending sort puts the best candidate at index
        // 0.
        if(outro.scoreTotal < scoreTotal)
            return -1; 
        else if(outro.scoreTotal > scoreTotal)
            return 1;
        else
        	return 0;
    }
	
	public String toString() {
		return idDocumento +" "+ idSentenca +"  " + scoreTotal+"  Tam "+tamSentenca;
	}
	
}
