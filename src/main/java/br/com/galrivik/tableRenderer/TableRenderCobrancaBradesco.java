/*
 * Colours billing rows in the Bradesco billing table from the due date and the paid and cancelled
 * state. The rules match the EFI billing renderer.
 */
package br.com.galrivik.tableRenderer;

import br.com.galrivik.tablemodel.TableModelCobrancaBradesco;

import java.awt.Color;
import java.awt.Component;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TableRenderCobrancaBradesco extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {

		TableModelCobrancaBradesco model = (TableModelCobrancaBradesco) table.getModel();
		// Drops the colour kept from the row painted before, so super starts from the table's own.
		setBackground(null);
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		Date hoje = new Date();
		Date vencimento = null;
		boolean quitada = false;

		try {
			// A failure leaves vencimento null, which skips all colouring below and keeps super's
			// colours.
			vencimento = model.getCobranca(table.convertRowIndexToModel(row)).getDataVencimento();
		} catch (Exception e) {

		}

		try {
			quitada = model.getCobranca(table.convertRowIndexToModel(row)).isQuitado();
		} catch (Exception e) {
			quitada = false;
		}

		if (vencimento != null) {

			// Overdue rows: paid green, cancelled gray, otherwise salmon. Rows not yet due: paid
			// green, cancelled gray, otherwise white.
			if (hoje.after(vencimento)) {
				if (quitada) {
					comp.setBackground(new Color(50, 205, 50)); // green

				} else if (model.getCobranca(table.convertRowIndexToModel(row)).isCancelado()) {
					comp.setBackground(Color.gray);

				} else {
					comp.setBackground(new Color(250, 128, 114)); // pink
				}
			} else {
				if (quitada) {
					comp.setBackground(new Color(50, 205, 50)); // green

				} else if (model.getCobranca(table.convertRowIndexToModel(row)).isCancelado()) {
					comp.setBackground(Color.gray);

				} else {
					comp.setBackground(Color.white);
				}
			}
			if (isSelected) {
				// This blue lands on the same renderer returned as comp. For overdue rows it is
				// replaced by green when paid and by orange-red otherwise.
				setBackground(new Color(135, 206, 250)); // azul!
				if (hoje.after(vencimento)) {
					if (quitada) {
						comp.setBackground(Color.green);
					} else {

						comp.setBackground(new Color(255, 69, 0)); // orange
					}
				}
			}
		}

		return comp;
	}
}
