/*
 * Detailed sale item table adding current stock and minimum price; stock is
 * Produto.getEstoqueTotal, recomputed from the product's in-memory lots on every cell read.
 */
package br.com.galrivik.tablemodel;

import java.util.List;

import br.com.galrivik.model.VendaDetalhe;

public class TableModelItensVendaDetalhada extends TableModelLista<VendaDetalhe> {

	private static final long serialVersionUID = 1L;

	public TableModelItensVendaDetalhada(List<VendaDetalhe> lista) {
		super(lista, new String[] { "Produto", "Quantidade", "Estoque", "Valor mínimo" },
				v -> new Object[] { v.getProduto().getId(), v.getQuantidade(), v.getProduto().getEstoqueTotal(), v.getProduto().getValorMinimoVenda() });
	}

	public VendaDetalhe getVendaDetalhe(int linha) {
		return getLinha(linha);
	}

}
