package rst;

import java.util.ArrayList;
import java.util.List;

/**
 * Árvore binária apenas para armazenar a árvore RST.
 */
public class MMArvore implements Comparable<MMArvore> {
	private MMArvore mae; // Nó pai
	private MMArvore esquerda;
	private MMArvore direita;
	private boolean isHead;
	private List<String> myTokens; // Frase em tokens
	private List<MMArvore> promotionSet; // Lista de folhas promovidas
	private String oracao = ""; // Conteúdo da folha
	private int id;
	private int fimSentenca; // 1 se for final de sentença; 0 no contrário; -1
								// if m(n) = -1
	private int ponto; // score dado para cada EDU

	/* VARIAVEIS PARA AS SENTENÇAS */
	private String nomeRelacao = ""; // String vazia se for folha
	/**
	 * Static, so shared by every tree. registraEdu empties it along with idS.
	 */
	private static String sent = "";
	/**
	 * Only the instance running registraEdu reads and advances this counter, so sentence ids start
	 * at 1 for each tree.
	 */
	private int idSentenca = 1;
	private static int idS = 0;
	private List<MMArvore> folhas; // Folhas com lista de edus com score -> cria
									// dinmicmente sem mexer na EDU

	/* Construtor */
	public MMArvore(String nome, boolean eFolha) {
		if (eFolha) {
			this.oracao = nome;
		} else {
			this.nomeRelacao = nome;

		}
		promotionSet = new ArrayList<MMArvore>();
	}

	/* Métodos auxiliares*/
	public void setPromotionSet(MMArvore no) {
		promotionSet.add(no);
	}

	public List<MMArvore> getPromotionSet() {
		return promotionSet;
	}

	public String getOracao() {
		return oracao;
	}

	public void setOracao(String oracao) {
		this.oracao = oracao;
	}

	public boolean isHead() {
		return isHead;
	}

	public void setHead(boolean isHead) {
		this.isHead = isHead;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public MMArvore getMae() {
		return mae;
	}

	public void setMae(MMArvore mae) {
		this.mae = mae;
	}

	public MMArvore getEsquerda() {
		return esquerda;
	}

	/**
	 * Also sets the child's parent link, which busca and constroiInfoRst follow upward.
	 */
	public void setEsquerda(MMArvore esq) {
		this.esquerda = esq;
		if (esq != null)
			esq.setMae(this);
	}

	public MMArvore getDireita() {
		return direita;
	}

	public void setDireita(MMArvore dir) {
		this.direita = dir;
		if (dir != null)
			dir.setMae(this);
	}

	public String getNomeRelacao() {
		return nomeRelacao;
	}

	public void setNomeRelacao(String nomeRelacao) {
		this.nomeRelacao = nomeRelacao;
	}

	public int getFimSentenca() {
		return fimSentenca;
	}

	public void setFimSentenca(int fimSentenca) {
		this.fimSentenca = fimSentenca;
	}

	public List<String> getMyTokens() {
		return myTokens;
	}

	public void setMyTokens(List<String> myTokens) {
		this.myTokens = myTokens;
	}

	/* Insere as filhas esquerda e direita */
	public void insere(MMArvore esq, MMArvore dir) {
		this.setEsquerda(esq);
		this.setDireita(dir);
	}

	public String getDescricao() {
		if (!this.nomeRelacao.isEmpty())
			return nomeRelacao + " " + Boolean.toString(isHead);
		else
			return oracao + " " + Boolean.toString(isHead) + " " + Integer.toString(id);
	}

	/* Percurso na árvore para imprimir todos os nós */
	private void preOrdemFinal(MMArvore no, String ident) {
		if (no == null)
			return;
		System.out.print(ident + no.getDescricao() + "\n");
		preOrdemFinal(no.getEsquerda(), ident + "  ");
		preOrdemFinal(no.getDireita(), ident + "  ");
	}

	public void preOrdem() {
		preOrdemFinal(this, "");
	}

	/* Imprime os pontos de cada EDU */
	public void preOrdemPonto() {
		preOrdemPonto(this, "");
	}

	private void preOrdemPonto(MMArvore no, String ident) {
		if (no == null)
			return;
		System.out.print(ident + no.getDescricao() + " " + "Ponto" + " " + no.ponto + "\n");
		preOrdemPonto(no.getEsquerda(), ident + "  ");
		preOrdemPonto(no.getDireita(), ident + "  ");
	}

	/* Cálculo da altura da árvore */
	private int altura(MMArvore r) {
		if (r == null) {
			return 0;
		} else {
			int he = altura(r.esquerda);
			int hd = altura(r.direita);
			if (he < hd)
				return hd + 1;
			else
				return he + 1;
		}
	}

	public int calculaAltura() {
		return altura(this);
	}

	/* Calcula pontuação das folhas no método atribuiPontuacaoSentenca */
	private void calculaPontuacao(MMArvore r, int altMax) {
		if (r == null) {
			return;
		} else {
			calculaPontuacao(r.esquerda, altMax);
			if (!r.getOracao().isEmpty()) {
				// Every leaf starts at the full height before busca subtracts. folhas is filled in
				// left-to-right leaf order.
				r.ponto = altMax;
				folhas.add(r);
			}
			calculaPontuacao(r.direita, altMax);
		}
	}

	/* Decrementa o ponto da folha para cada ancestral que não a promove */
	private void busca(MMArvore procurado, MMArvore no) {
		// Every node on the path from the leaf itself up to the root whose promotion set lacks the
		// leaf costs it one point. For example, at height 4 a leaf missing from two sets ends with
		// 2.
		if (!no.promotionSet.contains(procurado))
			procurado.ponto--;

		if (no.mae != null)
			busca(procurado, no.mae);
	}

	/* Score é o ponto de cada folha dividido pela altura máxima da árvore */
	public void atribuiPontuacaoSentenca(List<ListaInfoRst> allEdu) {
		int p = calculaAltura();
		System.out.println("Altura da árvore " + p);
		folhas = new ArrayList<MMArvore>();
		calculaPontuacao(this, p);
		// Leaves are paired with allEdu entries by position. The loop stops when either list runs
		// out.
		for (int i = 0; i < allEdu.size() && folhas.size() > 0; i++) {
			MMArvore aux = folhas.remove(0);
			busca(aux, aux);
			double d = normalizaPelaAltura(aux.ponto, p);
			allEdu.get(i).setPonto(d);
		}
	}

	/* Normalização */
	public double normalizaPelaAltura(int ponto, int altura) {
		// The cast avoids integer division. For example, 2 at height 4 gives 0.5, not 0.
		return (double) ponto / altura;
	}

	// Imprime a lista de promoções
	private void mostraPromotionSet(MMArvore no) {
		if (no == null)
			return;
		if (!no.getNomeRelacao().isEmpty())
			System.out.print("No " + no.nomeRelacao);
		else
			System.out.print("Id " + no.id);

		System.out.print("\tConjunto_tamanho: " + no.promotionSet.size() + " ->");
		for (MMArvore a : no.promotionSet)
			System.out.print(a.id + " ");
		System.out.println();

		mostraPromotionSet(no.getEsquerda());
		mostraPromotionSet(no.getDireita());
	}

	public void mostraConjuntoMarcu() {
		mostraPromotionSet(this);
	}

	/* METODO privado para percorrer a arvore e contruir todas as informacoes "miudas" de todas as edus */
	private void constroiInfoRst(MMArvore no, List<ListaInfoRst> allEdu) {
		char nuclear = ' ';
		if (no == null) {
			return; // Nulo neste caso volta recursivamente
		}
		// Children are handled first, so their fimSentenca and promotion sets are final when read
		// below.
		constroiInfoRst(no.getEsquerda(), allEdu); // Vai para a sub-árvore esquerda
		constroiInfoRst(no.getDireita(), allEdu); // Vai para a sub-árvore direita
		/* Se uma EDU possui Mm de 1, então é um subtree que será limpo,
		 promovendo todas as suas edus filhas que possuam estado 1
		vai crescendo na recursividade, concatenando estado 1 quando a sentença
		não acaba*/
		if (no.getEsquerda() != null && no.getDireita() != null && no.getEsquerda().fimSentenca == 1
				&& no.getDireita().fimSentenca == 1) {
			// When both children end a sentence, this node ends one too. Only nuclear children
			// pass their promoted leaves up.
			no.fimSentenca = 1;
			// Pega as folhas promovidas. Se for nucleo então herda cada promocao
			if (no.getEsquerda().isHead) {
				for (int j = 0; j < no.getEsquerda().promotionSet.size(); j++) {
					no.setPromotionSet(no.getEsquerda().promotionSet.get(j));
				}
			}

			if (no.getDireita().isHead) {
				for (int j = 0; j < no.getDireita().promotionSet.size(); j++) {
					no.setPromotionSet(no.getDireita().promotionSet.get(j));
				}
			}

		} else { // Caso contrário, trata o nó conforme seu estado
			if (no.isHead)
				nuclear = 'N';
			else
				nuclear = 'S';

			if (no.fimSentenca == 1) {

				// The parent is visited later in post-order and reads this mark. The root has none.
				if (no.mae != null)
					no.mae.fimSentenca = 1;
				if (!no.getOracao().isEmpty() && !sent.isEmpty()) {
					sent += no.getOracao();

					// Records the EDU in the current sentence slot, then opens a new slot at idS.
					allEdu.get(idS).setListaInfoRst(new InfoRst(no.getOracao(), no.id, nuclear));
					idS++;
					allEdu.add(idS, new ListaInfoRst());
				}
				// Se não há string nem nos filhos que seja concatenar, então
				// pega a string do filho direito na folha alcançada
				else if (no.getOracao().isEmpty() && sent.isEmpty()) {
					// Collapses the relation into a leaf that carries the right child's text and
					// id, and promotes itself.
					no.setNomeRelacao("");
					no.setOracao(no.getDireita().getOracao());
					no.setId(no.getDireita().id);
					no.setDireita(null);
					no.setEsquerda(null);
					no.setPromotionSet(no);
				} else if (!no.getOracao().isEmpty() && sent.isEmpty()) {

					allEdu.get(idS).setListaInfoRst(new InfoRst(no.getOracao(), no.id, nuclear));
					idS++;
					allEdu.add(idS, new ListaInfoRst());
					// The InfoRst above keeps the EDU id. The node's id becomes a sentence number.
					no.id = idSentenca;
					idSentenca++;
					no.setPromotionSet(no);
				} else if (no.getOracao().isEmpty()) { // Fim de sentença: o nó
														// recebe a sentença
														// concatenada

					no.setNomeRelacao("");
					// The accumulated sentence text moves into this node, and the buffer is
					// emptied for the next sentence.
					no.setOracao(sent);
					sent = "";
					no.setDireita(null);
					no.setEsquerda(null);
					no.setId(idSentenca);
					idSentenca++;
					no.setPromotionSet(no);
				}
			} else if (no.fimSentenca == 0) {
				// A mark of -1 tells the parent its subtree holds an unfinished sentence, so the
				// parent does not merge as a sentence end.
				if (no.mae != null)
					no.mae.fimSentenca = -1;
				if (!no.getOracao().isEmpty())
					// Concatena parte da sentença
					sent += no.getOracao() + " ";

				allEdu.get(idS).setListaInfoRst(new InfoRst(no.getOracao(), no.id, nuclear));

			} else if (no.fimSentenca == -1) {
				if (no.mae != null)
					no.mae.fimSentenca = -1;
			}

		}
	}

	public void registraEdu(List<ListaInfoRst> allEdu) {
		// Resets the shared slot index and sentence text, so the first sentence goes to slot 0.
		idS = 0;
		sent = "";
		allEdu.add(0, new ListaInfoRst());
		constroiInfoRst(this, allEdu);
		// Drops the trailing slot opened after the last sentence end.
		allEdu.remove(allEdu.size()-1);
	}

	@Override
	public int compareTo(MMArvore outro) {
		// Orders by ponto, ascending. Equal scores compare as 0.
		if (outro.ponto > ponto) {
			return -1;
		} else if (outro.ponto < ponto) {
			return 1;
		}
		return 0;
	}
}
