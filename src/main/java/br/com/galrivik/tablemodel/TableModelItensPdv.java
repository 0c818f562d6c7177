/*
 * Point-of-sale item table with product code and quantity; every item needs a product, since the
 * row function reads its id.
 */
package br.com.galrivik.tablemodel;

import java.util.List;

import br.com.galrivik.model.VendaDetalhe;

public class TableModelItensPdv extends TableModelLista<VendaDetalhe> {

	private static final long serialVersionUID = 1L;

	public TableModelItensPdv(List<VendaDetalhe> lista) {
		super(lista, new String[] { "Produto", "Quantidade" },
				v -> new Object[] { v.getProduto().getId(), v.getQuantidade() });
	}

	public VendaDetalhe getVendaDetalhe(int linha) {
		return getLinha(linha);
	}

}
