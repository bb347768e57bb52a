/*
 * Groups the InfoRst entries of one sentence with a separate double score; computeScore sums the
 * entries' integer scores and neither reads nor changes ponto.
 */
package rst;

import java.util.ArrayList;
import java.util.List;

public class ListaInfoRst {

	public void setPonto(double ponto) {
		this.ponto = ponto;

	}
	
	

	public double getPonto() {
		return ponto;
	}

	public List<InfoRst> getListaInfoRst() {
		return listaInfoRst;
	}

	public void setListaInfoRst(List<InfoRst> listaInfoRst) {
		this.listaInfoRst = listaInfoRst;
	}

	/**
	 * Appends obj to the current list instead of replacing it, unlike the list-taking overload.
	 */
	public void setListaInfoRst(InfoRst obj) {
		listaInfoRst.add(obj);

	}

	private List<InfoRst> listaInfoRst = new ArrayList<InfoRst>();
	private double ponto;

	@Override
	public String toString() {
		return "Score" + " " + ponto + "\n" + listaInfoRst;
	}

	public int computeScore() {

		int score = 0;

		for (int i = 0; i < listaInfoRst.size(); i++) {
			score += listaInfoRst.get(i).getScoreMarcuEdu();

		}

		return score;

	}

}
