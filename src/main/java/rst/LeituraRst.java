package rst;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class LeituraRst {

	public MMArvore arvore;

	/* Lista os arquivos xml de um diretório */
	public static File[] searchRstFile(File f) {
		// Returns null rather than an empty array when f is not a directory, so callers must check
		// before iterating.
		if (f.isDirectory()) {
			FileFilter filter = new FileFilter() {
				public boolean accept(File file) {
					// The suffix match is case-sensitive, so names ending in ".XML" are not
					// listed.
					return file.getName().endsWith(".xml");
				}
			};
			return f.listFiles(filter);
		} else {
			return null;
		}
	}

	/* Método para a leitura da árvore xml */
	public void readXML(String rstXml) {
		// Comandos JDOM
		Document doc = null;
		SAXBuilder builder = new SAXBuilder();
		// Não resolve entidades externas
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Also skips loading an external DTD, so parsing reads only the given file.
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		System.out.println("\nCarregando RST " + rstXml);
		File xml = new File(rstXml);

		try {
			doc = builder.build(xml);
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("## Erro na leitura de " + rstXml);
			throw new RuntimeException(e);
		}
		// Expects the path root, then "rst", then "relation" in the document.
		arvore = leXML(doc.getRootElement().getChild("rst").getChild("relation"));
	}

	/* Método chamado pelo método readXML para ler a árvore no formato XML */
	private MMArvore leXML(Element noXML) {
		MMArvore no;
		List<Element> filhasXML = noXML.getChildren();
		// Exactly two child elements mark a relation node. Any other count is read as an EDU leaf,
		// using its text and its "id" attribute.
		if (noXML.getChildren().size() == 2) {
			no = new MMArvore(noXML.getAttributeValue("name"), false);
			// Pega no esquerda e a direita
			Element esquerdaXML = filhasXML.get(0);
			Element direitaXML = filhasXML.get(1);
			// Insere e chama recursivamente
			no.insere(leXML(esquerdaXML), leXML(direitaXML));
		} else {
			// É uma EDU, não tem filha
			String temp = noXML.getText();
			no = new MMArvore(temp, true);

			// A period as the last or second-to-last character marks a sentence end. For example,
			// "fim." and "fim. " both give 1.
			if (temp.charAt(temp.length() - 1) == '.' || temp.charAt(temp.length() - 2) == '.') {
				// Se for o final de uma sentença Mm igual a 1
				no.setFimSentenca(1);
			} else {
				// Se não for final da sentença Mm = 0
				no.setFimSentenca(0);
			}
			// ID da folha para referencia
			no.setId(Integer.parseInt(noXML.getAttributeValue("id")));
		}
		// É nuclear? Necessário saber, independente de ser pai ou folha
		no.setHead(noXML.getAttributeValue("status").equals("Nuc"));
		return no;
	}

	// Marcu por frase
	public static void removeSateliteSentence(List<ListaInfoRst> temp) {
		// Removes the EDU only when it is the sentence's single entry and a satellite. The emptied
		// list stays in temp.
		for (int i = 0; i < temp.size(); i++) {
			if (temp.get(i).getListaInfoRst().size() == 1) {
				if (temp.get(i).getListaInfoRst().get(0).getNuclearidade() == 'S') {
					temp.get(i).getListaInfoRst().remove(0);
				}
			}
		}
	}

	// Marcu para todo o resumo
	public static void removeSatelite(List<ListaInfoRst> temp) {
		for (int i = 0; i < temp.size(); i++) {
			for (int j = 0; j < temp.get(i).getListaInfoRst().size(); j++) {
				if (temp.get(i).getListaInfoRst().get(j).getNuclearidade() == 'S') {
					temp.get(i).getListaInfoRst().remove(j);
					// Steps back so the element shifted into index j is also checked.
					j--;
				}
			}
		}
	}

	// Conta o número de palavras de todas as EDUs
	public static int findTextSize(List<ListaInfoRst> temp) {
		String eduDeSentenca = "";
		String edu = "";
		for (int i = 0; i < temp.size(); i++) {
			// concatena strings
			for (int j = 0; j < temp.get(i).getListaInfoRst().size(); j++) {
				edu = temp.get(i).getListaInfoRst().get(j).getEdu().trim();
				eduDeSentenca = eduDeSentenca + edu + " ";
			}
		}
		eduDeSentenca = eduDeSentenca.trim();
		// Splits on single spaces, so a run of spaces adds empty tokens to the count. With no EDUs
		// the joined text is empty, and split still returns one element, so the result is 1.
		String vetTexto[] = eduDeSentenca.split(" ");
		return vetTexto.length;
	}

}
