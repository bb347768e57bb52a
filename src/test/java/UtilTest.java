/*
 * Checks three static helpers of Util: summary size from word counts and a rate, ordering of
 * chosen sentences, and joining their text.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cst.Pontos;
import rst.InfoRst;
import rst.ListaInfoRst;

public class UtilTest {

	@Test
	public void tamanhoDoSumarioPeloMaiorTexto() {
		// Size is the largest count times the rate, cut to an integer: 56 * 0.5 = 28, 55 * 0.3 =
		// 16.5 gives 16, 30 * 0.5 = 15.
		assertEquals(28, Util.findSummarySize(56, 33, 22, 0.5f));
		assertEquals(16, Util.findSummarySize(40, 55, 0, 0.3f));
		assertEquals(15, Util.findSummarySize(10, 20, 30, 0.5f));
	}

	@Test
	public void ordenaPorSentencaEDepoisPorTamanho() {
		List<Pontos> lista = new ArrayList<Pontos>(Arrays.asList(new Pontos("D2", 2, 0, 0, 19),
				new Pontos("D1", 1, 0, 0, 14), new Pontos("D3", 1, 0, 0, 11)));
		Util.orderSummary(lista);
		assertEquals("[D3 1  0.0  Tam 11, D1 1  0.0  Tam 14, D2 2  0.0  Tam 19]", lista.toString());
	}

	@Test
	public void concatenaUmaLinhaPorSentenca() {
		ListaInfoRst s1 = new ListaInfoRst();
		s1.setListaInfoRst(new InfoRst(" A obra ", 1, 'N'));
		s1.setListaInfoRst(new InfoRst("custou caro.", 2, 'S'));
		ListaInfoRst s2 = new ListaInfoRst();
		s2.setListaInfoRst(new InfoRst("Outra frase.", 1, 'N'));
		List<Pontos> sumario = new ArrayList<Pontos>(
				Arrays.asList(new Pontos("D2", 1, 0, 0, 2), new Pontos("D1", 1, 0, 0, 4)));
		File[] arquivos = { new File("D1_a.xml"), new File("D2_b.xml") };
		// Sentence lists go in document order D1, D2, with null for an unused third; output
		// follows the summary order, and a sentence's EDUs are trimmed and joined by one space.
		String texto = Util.concatText(sumario, Arrays.asList(s1), Arrays.asList(s2), null, arquivos);
		assertEquals("Outra frase.\r\nA obra custou caro.\r\n", texto);
	}
}
