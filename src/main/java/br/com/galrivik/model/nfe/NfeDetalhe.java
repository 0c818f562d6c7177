/*
 * Invoice item holding only a product and a commercial quantity; the tests pass items with and
 * without a product to the exhibition stock reduction, and the one without must not stop it.
 */
package br.com.galrivik.model.nfe;

import br.com.galrivik.model.Produto;

/**
 * Item de NF-e; não é persistido aqui.
 */
public class NfeDetalhe {

	private Produto produto;
	private Double quantidadeComercial;

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public Double getQuantidadeComercial() {
		return quantidadeComercial;
	}

	public void setQuantidadeComercial(Double quantidadeComercial) {
		this.quantidadeComercial = quantidadeComercial;
	}

}
