package rst;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LeituraRstTest {

	/*
	 * D1: Background(List(EDU 1, Elaboration(Elaboration(EDU 2, EDU 3), EDU 4)), EDU 5). As sentenças
	 * 1 (EDU 1) e 2 (EDUs 2 e 3) são promovidas até a raiz; a 3 (EDU 4) perde três níveis e a 4
	 * (EDU 5) perde só a raiz.
	 */
	@Test
	public void agrupaEdusEmSentencasEPontuaPelaAltura() {
		LeituraRst leitura = new LeituraRst();
		leitura.readXML("exemplo/D1_ponte.xml");
		List<ListaInfoRst> sentencas = new ArrayList<ListaInfoRst>();
		leitura.arvore.registraEdu(sentencas);
		leitura.arvore.atribuiPontuacaoSentenca(sentencas);

		assertEquals(4, sentencas.size());
		assertEquals(2, sentencas.get(1).getListaInfoRst().size());
		assertEquals("e levou dois anos para ficar pronta.", sentencas.get(1).getListaInfoRst().get(1).getEdu());
		double[] pontos = { 1.0, 1.0, 0.25, 0.75 };
		for (int i = 0; i < pontos.length; i++) {
			assertEquals(pontos[i], sentencas.get(i).getPonto(), 1e-9);
		}
		assertEquals(56, LeituraRst.findTextSize(sentencas));

		LeituraRst.removeSateliteSentence(sentencas);
		int[] edus = { 1, 2, 0, 0 };
		for (int i = 0; i < edus.length; i++) {
			assertEquals(edus[i], sentencas.get(i).getListaInfoRst().size());
		}
	}
}
