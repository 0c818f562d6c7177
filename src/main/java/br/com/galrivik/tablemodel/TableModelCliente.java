/*
 * Client table with code, active and blocking-date columns; getCliente returns the entity behind a
 * model row index.
 */
package br.com.galrivik.tablemodel;

import java.util.List;

import br.com.galrivik.model.Cliente;

public class TableModelCliente extends TableModelLista<Cliente> {

	private static final long serialVersionUID = 1L;

	public TableModelCliente(List<Cliente> lista) {
		super(lista, new String[] { "Código", "Ativo", "Bloqueio" },
				c -> new Object[] { c.getId(), c.getAtivo(), c.getDataBloqueioServidorVelejar() });
	}

	public Cliente getCliente(int linha) {
		return getLinha(linha);
	}

}
