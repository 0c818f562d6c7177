/*
 * Colours client rows from the client's category colour or, without one, from the client's status.
 * Status checks run in sequence, and each later match overwrites the earlier one.
 */
package br.com.galrivik.tableRenderer;

import br.com.galrivik.model.Cliente;
import br.com.galrivik.repository.Clientes;
import br.com.galrivik.tablemodel.TableModelCliente;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TableRenderCliente extends DefaultTableCellRenderer {
		
	private static final long serialVersionUID = 1L;
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
		 boolean isSelected, boolean hasFocus, int row, int column){
			
						
			// A new Clientes repository is built on every cell paint, and verificaContaAtrasada
			// can run twice for one cell.
			Clientes clientes = new Clientes();
			
			TableModelCliente model = (TableModelCliente) table.getModel();
			Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		   
		  
		    Cliente clien = model.getCliente(table.convertRowIndexToModel(row));
		    	
		    // A category colour, when set, replaces every status colour for unselected rows.
		    if (clien.getCategoriaCliente()!=null) {
		    	if (clien.getCategoriaCliente().getCorRGBCategoria()!=null) {
		    		comp.setBackground(new Color(clien.getCategoriaCliente().getCorRGBCategoria()));
		    	}else {
		    		// Precedence, lowest to highest: active white, overdue light gray, inactive
		    		// salmon, blocked date violet. Example: an inactive client with an overdue
		    		// account ends salmon.
		    		if(clien.getAtivo() == true)
		    			comp.setBackground(Color.white);
		    		if(clientes.verificaContaAtrasada(clien) == true)
		    			comp.setBackground(Color.lightGray);	    				    	
		    		if (clien.getAtivo()==false)
		    			comp.setBackground(new Color(250,128,114)); 
		    		
		    		if (clien.getDataBloqueioServidorVelejar()!=null)
		    			comp.setBackground(new Color(238, 130, 238)); 
		    	}
		    }else {
		    	// Same chain as above, used when the client has no category.
		    	if(clien.getAtivo() == true)
	    			comp.setBackground(Color.white);
	    		if(clientes.verificaContaAtrasada(clien) == true)
	    			comp.setBackground(Color.lightGray);	    				    	
	    		if (clien.getAtivo()==false)
	    			comp.setBackground(new Color(250,128,114)); 
	    		
	    		if (clien.getDataBloqueioServidorVelejar()!=null)
	    			comp.setBackground(new Color(238, 130, 238)); 
		    }
		    // Selection is painted after the rest and ignores any category colour, using the same
		    // precedence with stronger shades: light blue, then gray, then orange-red, then
		    // magenta.
		    if(isSelected) { 
		    	comp.setBackground(new Color(135,206,250));		    	
		    	if(clientes.verificaContaAtrasada(clien) == true)
	    			comp.setBackground(Color.gray);			    	
		    	if (clien.getAtivo()==false)
	    			comp.setBackground(new Color(255,69,0)); 
		    	if (clien.getDataBloqueioServidorVelejar()!=null)
		    		comp.setBackground(Color.magenta); 	
		    }	    	    
		    return comp; 
		 }
}
