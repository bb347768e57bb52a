/*
 * Mutable record for one EDU: its text, numeric id, a nuclearity character and an integer score,
 * each read and replaced through its getter and setter.
 */
package rst;

//Classe auxiliar para cadastrar dados de cada EDU.
public class InfoRst {
	private String edu;
	private int idEdu;
	private char nuclearidade; // N ou S
	private int scoreMarcuEdu;

	public String getEdu() {
		return edu;
	}

	public void setEdu(String edu) {
		this.edu = edu;
	}

	public int getIdEdu() {
		return idEdu;
	}

	public void setIdEdu(int idEdu) {
		this.idEdu = idEdu;
	}

	public char getNuclearidade() {
		return nuclearidade;
	}

	public void setNuclearidade(char nuclearidade) {
		this.nuclearidade = nuclearidade;
	}

	public InfoRst(String edu, int idEdu, char nuclear, int scoreMarcu) {
		super();
		this.edu = edu;
		this.idEdu = idEdu;
		this.nuclearidade = nuclear;
		this.scoreMarcuEdu = scoreMarcu;
	}

	/**
	 * Leaves scoreMarcuEdu at the int default of 0 until setScoreMarcuEdu is called.
	 */
	public InfoRst(String edu, int idEdu, char nuclear) {
		super();
		this.edu = edu;
		this.idEdu = idEdu;
		this.nuclearidade = nuclear;

	}

	public int getScoreMarcuEdu() {
		return scoreMarcuEdu;
	}

	public void setScoreMarcuEdu(int ponto) {
		this.scoreMarcuEdu = ponto;
	}

	@Override
	public String toString() {
		// Columns run id, text, nuclearity, score, separated by tabs; id 3, text abc, 'N' and
		// score 2 print as 3, abc, N, 2 with tabs between.
		return idEdu + "\t" + edu + "\t" + nuclearidade + "\t" + scoreMarcuEdu;
	}

}
