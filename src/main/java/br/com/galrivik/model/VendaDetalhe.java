/*
 * Sale item: header, product, an optional lot and a quantity. With a lot, Produto.adicionarEstoque
 * returns the quantity to that lot; the tests expect an item without a lot to be served from the
 * product's lots with stock.
 */
package br.com.galrivik.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class VendaDetalhe {

	@Id
	@GeneratedValue
	private Long id;
	@ManyToOne
	private VendaCabecalho vendaCabecalho;
	@ManyToOne
	private Produto produto;
	/**
	 * May be null, meaning the item names no lot.
	 */
	@ManyToOne
	private ProdutoLote produtoLote;
	/**
	 * Boxed; Produto.adicionarEstoque treats null as 0.
	 */
	private Double quantidade;

	public VendaCabecalho getVendaCabecalho() {
		return vendaCabecalho;
	}

	public void setVendaCabecalho(VendaCabecalho vendaCabecalho) {
		this.vendaCabecalho = vendaCabecalho;
	}

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public ProdutoLote getProdutoLote() {
		return produtoLote;
	}

	public void setProdutoLote(ProdutoLote produtoLote) {
		this.produtoLote = produtoLote;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

}
