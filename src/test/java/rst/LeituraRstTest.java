package rst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LeituraRstTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/* Lê um texto de duas EDUs, núcleo e satélite, sob uma só relação. */
	private List<ListaInfoRst> le(String nucleo, String satelite) throws IOException {
		File xml = pasta.newFile();
		Files.write(xml.toPath(), ("<documento><rst><relation name=\"Elaboration\" status=\"Nuc\"><edu id=\"1\" status=\"Nuc\">"
				+ nucleo + "</edu><edu id=\"2\" status=\"Sat\">" + satelite + "</edu></relation></rst></documento>")
				.getBytes("UTF-8"));
		return leArquivo(xml.getPath());
	}

	private List<ListaInfoRst> leArquivo(String caminho) {
		LeituraRst leitura = new LeituraRst();
		leitura.readXML(caminho);
		List<ListaInfoRst> sentencas = new ArrayList<ListaInfoRst>();
		leitura.arvore.registraEdu(sentencas);
		leitura.arvore.atribuiPontuacaoSentenca(sentencas);
		return sentencas;
	}

	/*
	 * D1: Background(List(EDU 1, Elaboration(Elaboration(EDU 2, EDU 3), EDU 4)), EDU 5). As sentenças
	 * 1 (EDU 1) e 2 (EDUs 2 e 3) são promovidas até a raiz; a 3 (EDU 4) perde três níveis e a 4
	 * (EDU 5) perde só a raiz.
	 */
	@Test
	public void agrupaEdusEmSentencasEPontuaPelaAltura() throws IOException {
		// Uma sentença de duas EDUs sob a raiz.
		assertEquals(2, le("A ponte foi aberta ontem,", "disse o prefeito.").get(0).getListaInfoRst().size());
		// A pergunta final fica sem ponto e não entra na leitura de D1 abaixo.
		assertEquals(1, le("A ponte foi aberta.", "Quem pagou?").size());

		List<ListaInfoRst> sentencas = leArquivo("exemplo/D1_ponte.xml");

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

	@Test
	public void arquivoIlegivelInterrompeALeitura() {
		try {
			new LeituraRst().readXML("exemplo/nao_existe.xml");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof IOException);
		}
	}
}
