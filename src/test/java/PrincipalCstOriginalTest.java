/*
 * Runs PrincipalCstOriginal.main on a temporary copy of example files and checks what it writes:
 * the summary file for a full three-document set, or for incomplete input a message on standard
 * output and no summary file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrincipalCstOriginalTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/**
	 * Copies files from exemplo, relative to the working directory, into a new cluster folder;
	 * TemporaryFolder refuses to create a folder twice, so each test calls this once.
	 */
	private File copiaExemplo(String... nomes) throws IOException {
		File destino = pasta.newFolder("cluster");
		for (String nome : nomes) {
			Files.copy(new File("exemplo", nome).toPath(), new File(destino, nome).toPath());
		}
		return destino;
	}

	/*
	 * Tamanho esperado: D1 tem 56 palavras, 56 * 0.5 = 28. D1 1 (14) entra primeiro; D2 1 é
	 * Identity de D1 1 e sai; D3 1 (11) é Equivalence mais curta e toma o lugar de D1 1; D1 2 (14)
	 * leva a 25; D2 2 (19) subsume D1 2 e fica em seu lugar; 30 > 28 encerra.
	 */
	@Test
	public void sumarioDoExemplo() throws IOException {
		File dir = copiaExemplo("D1_ponte.xml", "D2_ponte.xml", "D3_ponte.xml", "ponte.cst");
		PrincipalCstOriginal.main(new String[] { dir.getPath(), "0.5" });
		String sumario = new String(Files.readAllBytes(new File(dir, "sumario_automatico_rc4.txt").toPath()),
				StandardCharsets.UTF_8);
		// Each selected sentence ends in CRLF, and one more CRLF closes the summary.
		assertEquals("Vila Serena ganhou ontem sua nova ponte sobre o rio Claro.\r\n"
				+ "A ponte liga o centro ao bairro Alto e custou 12 milhões de reais em dois anos de obras.\r\n\r\n",
				sumario);
	}

	@Test
	public void entradasIncompletasNaoGeramSumario() throws IOException {
		// Standard output goes to a buffer and is restored in finally, so a failure cannot leave
		// later tests printing into it.
		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		File inexistente = new File(pasta.getRoot(), "nada");
		try {
			System.setOut(new PrintStream(saida, true));
			PrincipalCstOriginal.main(new String[] { inexistente.getPath() });
		} finally {
			System.setOut(original);
		}
		assertTrue(saida.toString().contains("Falta *.xml<rst>"));
		assertFalse(inexistente.exists());

		// One XML beside the CST file is still too little input for a summary.
		File dir = copiaExemplo("D1_ponte.xml", "ponte.cst");
		PrincipalCstOriginal.main(new String[] { dir.getPath() });
		assertFalse(new File(dir, "sumario_automatico_rc4.txt").exists());
	}
}
