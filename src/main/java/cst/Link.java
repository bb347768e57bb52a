/*
 * Holds one outgoing relation of a No node: the target document id, the target sentence number and
 * the relation name, which LeituraCST compares against Identity, Equivalence and Subsumption.
 */
package cst;

public class Link  {
	
	private String idDocumento;
	private String relacao;
	private int idSentenca;
	private String fullName;

	/**
	 * fullName is not set here and stays null until setFullName is called.
	 */
	public Link(String idDocumento, int idSentenca, String rel) {
		this.idDocumento = idDocumento;
		this.relacao = rel;
		this.idSentenca = idSentenca;
	}

	public String getIdDocumento() {
		return idDocumento;
	}

	public void setIdDocumento(String idDocumento) {
		this.idDocumento = idDocumento;
	}

	public String getRelacao() {
		return relacao;
	}

	public void setRelacao(String relacao) {
		this.relacao = relacao;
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

	public String toString() {
		return idDocumento + " "+ idSentenca+" "+ relacao;
	}

}
