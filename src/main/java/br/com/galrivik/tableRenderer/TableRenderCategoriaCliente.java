/*
 * Paints each category row with the category's own colour, or white when it has none; a selected
 * row gets the same colour, so selection does not show.
 */
package br.com.galrivik.tableRenderer;

import br.com.galrivik.model.CategoriaCliente;
import br.com.galrivik.tablemodel.TableModelCategoriaCliente;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TableRenderCategoriaCliente extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
		 boolean isSelected, boolean hasFocus, int row, int column){
			
			TableModelCategoriaCliente model = (TableModelCategoriaCliente) table.getModel();
			Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		   
		    // The view row is mapped to the model row so the right category is read after sorting
		    // or filtering.
		    CategoriaCliente categoriaCliente = model.getCategoriaCliente(table.convertRowIndexToModel(row));
		    
		    
		    if(categoriaCliente.getCorRGBCategoria() != null) {
		    	// The Integer is taken as packed RGB: red, green and blue in the low 24 bits, with
		    	// alpha ignored.
		    	comp.setBackground(new Color(categoriaCliente.getCorRGBCategoria()));
		    }else {
		    	comp.setBackground(Color.white);
		    }
		    	    
		    return comp; 
		 }
}
