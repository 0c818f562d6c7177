/*
 * Category table with code and color columns, one row per category in the given list, plus a typed
 * accessor for a model row's entity.
 */
package br.com.galrivik.tablemodel;

import java.util.List;

import br.com.galrivik.model.CategoriaCliente;

public class TableModelCategoriaCliente extends TableModelLista<CategoriaCliente> {

	private static final long serialVersionUID = 1L;

	public TableModelCategoriaCliente(List<CategoriaCliente> lista) {
		super(lista, new String[] { "Código", "Cor" },
				c -> new Object[] { c.getId(), c.getCorRGBCategoria() });
	}

	public CategoriaCliente getCategoriaCliente(int linha) {
		return getLinha(linha);
	}

}
