/*
 * One entry of a kit: produto is the kit, produtoBase the item it consumes and quantidade the
 * amount per kit unit. The tests expect 2 kits with quantidade 0.5 to take 1.0 from the base lot
 * when the company has composition reduction on.
 */
package br.com.galrivik.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class ProdutoComposicao {

	@Id
	@GeneratedValue
	private Long id;
	@ManyToOne
	private Produto produto;
	@ManyToOne
	private Produto produtoBase;
	private Double quantidade;

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public Produto getProdutoBase() {
		return produtoBase;
	}

	public void setProdutoBase(Produto produtoBase) {
		this.produtoBase = produtoBase;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

}
