/*
 * Stock lot of one product with a physical quantity and a separate fiscal quantity, each reduced
 * by its own flow, plus the sinc flag. Repositories pick lots with a positive value in either
 * field, lowest id first.
 */
package br.com.galrivik.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class ProdutoLote {

	@Id
	@GeneratedValue
	private Long id;
	@ManyToOne
	private Produto produto;
	private Double quantidade;
	private Double quantidadeFiscal;
	/**
	 * Defaults to false; BancoTeste sets it true so the tests can tell touched lots from untouched
	 * ones.
	 */
	private boolean sinc;

	public Long getId() {
		return id;
	}

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}

	public Double getQuantidadeFiscal() {
		return quantidadeFiscal;
	}

	public void setQuantidadeFiscal(Double quantidadeFiscal) {
		this.quantidadeFiscal = quantidadeFiscal;
	}

	public boolean isSinc() {
		return sinc;
	}

	public void setSinc(boolean sinc) {
		this.sinc = sinc;
	}

}
