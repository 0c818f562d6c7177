/*
 * Generic read-only Swing table model: the list gives the rows, colunas the headers, and valores
 * turns one element into its row of cell values. getValueAt calls valores for the whole row on
 * every cell read and picks one entry, so the function must return at least colunas.length values.
 */
package br.com.galrivik.tablemodel;

import java.util.List;
import java.util.function.Function;

import javax.swing.table.AbstractTableModel;

/**
 * Base dos table models: uma linha por objeto da lista, colunas tiradas de cada objeto.
 */
public abstract class TableModelLista<T> extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept by reference; a change made to the list from outside shows on the next repaint, but
	 * this class fires no change event.
	 */
	private final List<T> lista;
	private final String[] colunas;
	private final Function<T, Object[]> valores;

	protected TableModelLista(List<T> lista, String[] colunas, Function<T, Object[]> valores) {
		this.lista = lista;
		this.colunas = colunas;
		this.valores = valores;
	}

	protected T getLinha(int linha) {
		return lista.get(linha);
	}

	@Override
	public int getRowCount() {
		return lista.size();
	}

	@Override
	public int getColumnCount() {
		return colunas.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return colunas[coluna];
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		return valores.apply(lista.get(linha))[coluna];
	}

}
