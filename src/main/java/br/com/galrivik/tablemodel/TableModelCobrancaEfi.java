/*
 * Charge table with code, due date, paid and cancelled columns; it matches the other charge model
 * column for column, and the tests expect the same row colors from each renderer.
 */
package br.com.galrivik.tablemodel;

import java.util.List;

import br.com.galrivik.model.Cobranca;

public class TableModelCobrancaEfi extends TableModelLista<Cobranca> {

	private static final long serialVersionUID = 1L;

	public TableModelCobrancaEfi(List<Cobranca> lista) {
		super(lista, new String[] { "Código", "Vencimento", "Quitado", "Cancelado" },
				c -> new Object[] { c.getId(), c.getDataVencimento(), c.isQuitado(), c.isCancelado() });
	}

	public Cobranca getCobranca(int linha) {
		return getLinha(linha);
	}

}
