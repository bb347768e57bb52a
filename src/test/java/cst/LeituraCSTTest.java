/*
 * Tests LeituraCST reading CST links from exemplo into nodes, counting links per node, and
 * choosing summary sentences while dropping or swapping redundant ones.
 */
package cst;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LeituraCSTTest {

	@Test
	public void leParesDeLinhasEPontuaLigacoes() {
		LeituraCST leitura = new LeituraCST();
		List<No> nos = new ArrayList<No>();
		assertEquals(true, leitura.buscarCst("exemplo", nos));
		assertEquals("[D2 1\n\t[D1 1 Identity], D1 1, D3 1\n\t[D1 1 Equivalence], D2 2\n\t[D1 2 Subsumption], "
				+ "D1 2, D3 2\n\t[D1 1 Elaboration]]", nos.toString());

		nos.get(1).getLista().add(new Link("D2", 2, "Overlap"));
		leitura.pontosCst(nos);
		// Each link counts at both ends: D1 1 gets 4 from the Identity, Equivalence and
		// Elaboration pointing at it plus its added Overlap; D2 2 gets 2.
		int[] pontos = { 1, 4, 1, 2, 1, 1 };
		for (int i = 0; i < pontos.length; i++) {
			assertEquals(pontos[i], nos.get(i).getNroRelacionamento());
		}
	}

	/* Seleciona a partir de D1 1 (10 palavras) e de um candidato D2 1 ligado a ele. */
	private List<Pontos> seleciona(No origem, String relacao, int tamCandidato, int tamEsperado) {
		// Candidates are D1 1 with 10 words and D2 1 with the given size, linked from origem to
		// the other node.
		No destino = origem.getIdDocumento().equals("D1") ? new No("D2", 1) : new No("D1", 1);
		origem.getLista().add(new Link(destino.getIdDocumento(), 1, relacao));
		List<No> todos = Arrays.asList(origem, destino);
		List<Pontos> candidatos = new ArrayList<Pontos>(
				Arrays.asList(new Pontos("D1", 1, 0, 0, 10), new Pontos("D2", 1, 0, 0, tamCandidato)));
		List<Pontos> sumario = new ArrayList<Pontos>();
		new LeituraCST().trataRedundancia(todos, candidatos, sumario, tamEsperado);
		return sumario;
	}

	@Test
	public void eliminaRedundancias() {
		// Identity drops D2 1; a shorter Equivalence (8 < 10) replaces D1 1, a longer one does
		// not; the subsuming sentence wins even if longer.
		assertEquals("[D1 1  0.0  Tam 10]", seleciona(new No("D2", 1), "Identity", 8, 20).toString());
		assertEquals("[D2 1  0.0  Tam 8]", seleciona(new No("D2", 1), "Equivalence", 8, 20).toString());
		assertEquals("[D1 1  0.0  Tam 10]", seleciona(new No("D1", 1), "Equivalence", 12, 30).toString());
		assertEquals("[D2 1  0.0  Tam 12]", seleciona(new No("D2", 1), "Subsumption", 12, 30).toString());
		assertEquals("[D1 1  0.0  Tam 10]", seleciona(new No("D1", 1), "Subsumption", 8, 20).toString());

		// Recusado por Identity com D1 1, o candidato D3 1 não tira D2 1, que ele engloba.
		No candidato = new No("D3", 1);
		candidato.getLista().add(new Link("D1", 1, "Identity"));
		candidato.getLista().add(new Link("D2", 1, "Subsumption"));
		List<Pontos> sumario = new ArrayList<Pontos>();
		// With 40 words allowed, only the links decide D3 1.
		new LeituraCST().trataRedundancia(Arrays.asList(candidato, new No("D1", 1), new No("D2", 1)),
				new ArrayList<Pontos>(Arrays.asList(new Pontos("D1", 1, 0, 0, 10), new Pontos("D2", 1, 0, 0, 10),
						new Pontos("D3", 1, 0, 0, 8))), sumario, 40);
		assertEquals("[D1 1  0.0  Tam 10, D2 1  0.0  Tam 10]", sumario.toString());
	}

	@Test
	public void paraQuandoOProximoAfastaDoTamanhoEsperado() {
		// The 15-word candidate would take the total from 10 to 25, past the expected 12, so it is
		// left out.
		assertEquals("[D1 1  0.0  Tam 10]", seleciona(new No("D2", 1), "Overlap", 15, 12).toString());
	}
}
