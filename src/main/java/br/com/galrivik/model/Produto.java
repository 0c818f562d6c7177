/*
 * Product entity with its category, minimum price and two inverse lists, lots and composition
 * entries. The stock totals are computed in memory from the lot list, so they reflect whatever
 * lots were added to it, persisted or not, and cost nothing from the database.
 */
package br.com.galrivik.model;

import java.util.ArrayList;
import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

@Entity
public class Produto {

	@Id
	@GeneratedValue
	private Long id;
	@ManyToOne
	private CategoriaProduto categoria;
	private Double valorMinimoVenda;
	/**
	 * mappedBy means ProdutoLote.produto owns the relation; changing this list alone writes
	 * nothing to the database.
	 */
	@OneToMany(mappedBy = "produto")
	private List<ProdutoLote> produtoLoteList = new ArrayList<>();
	@OneToMany(mappedBy = "produto")
	private List<ProdutoComposicao> produtoComposicaoList = new ArrayList<>();

	/**
	 * Null quantities count as 0: lots 3.0, null and 2.0 give 5.0, and an empty list gives 0.0.
	 */
	public Double getEstoqueTotal() {
		return produtoLoteList.stream().mapToDouble(l -> l.getQuantidade() != null ? l.getQuantidade() : 0.0).sum();
	}

	public Double getEstoqueFiscalTotal() {
		return produtoLoteList.stream()
				.mapToDouble(l -> l.getQuantidadeFiscal() != null ? l.getQuantidadeFiscal() : 0.0).sum();
	}

	// Devolve a quantidade do detalhe ao lote do detalhe; quem chama guarda o lote.
	public void adicionarEstoque(VendaDetalhe detalhe) {
		// Without a lot on the detail nothing changes; with a lot at 4.0 and a detail of 3.0 the
		// lot becomes 7.0, and a null detail quantity adds 0.
		ProdutoLote lote = detalhe.getProdutoLote();
		if (lote != null) {
			Double qtdAtual = lote.getQuantidade() != null ? lote.getQuantidade() : 0.0;
			lote.setQuantidade(qtdAtual + (detalhe.getQuantidade() != null ? detalhe.getQuantidade() : 0.0));
			// Cleared on every change; the tests expect sinc false on any lot whose stock moved.
			lote.setSinc(false);
		}
	}

	public Long getId() {
		return id;
	}

	public CategoriaProduto getCategoria() {
		return categoria;
	}

	public void setCategoria(CategoriaProduto categoria) {
		this.categoria = categoria;
	}

	public Double getValorMinimoVenda() {
		return valorMinimoVenda;
	}

	public void setValorMinimoVenda(Double valorMinimoVenda) {
		this.valorMinimoVenda = valorMinimoVenda;
	}

	public List<ProdutoLote> getProdutoLoteList() {
		return produtoLoteList;
	}

	public List<ProdutoComposicao> getProdutoComposicaoList() {
		return produtoComposicaoList;
	}

}
