/*
 * Holds the two company switches read through Logado: selling without stock and reducing
 * composition bases on a sale.
 */
package br.com.galrivik.model;

/**
 * A empresa logada (ver Logado); não é persistida aqui.
 */
public class Empresa {

	/**
	 * Boxed, so it may be null, unlike baixaComposicaoVenda, which defaults to false.
	 */
	private Boolean venderSemEstoque;
	private boolean baixaComposicaoVenda;

	public Boolean getVenderSemEstoque() {
		return venderSemEstoque;
	}

	public void setVenderSemEstoque(Boolean venderSemEstoque) {
		this.venderSemEstoque = venderSemEstoque;
	}

	public boolean isBaixaComposicaoVenda() {
		return baixaComposicaoVenda;
	}

	public void setBaixaComposicaoVenda(boolean baixaComposicaoVenda) {
		this.baixaComposicaoVenda = baixaComposicaoVenda;
	}

}
