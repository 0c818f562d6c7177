/*
 * Colours billing rows in the EFI billing table by due date and state: paid, cancelled, overdue or
 * still open. A row whose due date cannot be read keeps the default look set up by super.
 */
package br.com.galrivik.tableRenderer;

import br.com.galrivik.tablemodel.TableModelCobrancaEfi;

import java.awt.Color;
import java.awt.Component;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TableRenderCobranca extends DefaultTableCellRenderer {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
	 boolean isSelected, boolean hasFocus, int row, int column){
		
		TableModelCobrancaEfi model = (TableModelCobrancaEfi) table.getModel();
		// Drops the colour kept from the row painted before, so super starts from the table's own.
		setBackground(null);
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	   	
	    Date hoje = new Date();
	    Date vencimento=null;	    
	    boolean quitada =false;	    

	    // A failure leaves vencimento null, which skips all colouring below.
	    try{			
	    	vencimento = model.getCobranca(table.convertRowIndexToModel(row)).getDataVencimento();
	    } catch (Exception e) {
	    	
	    }
	    
	    try{			
	    	quitada = model.getCobranca(table.convertRowIndexToModel(row)).isQuitado();
	    }catch (Exception e) {
	    	// Any failure reading the state counts as not paid.
	    	quitada = false;
	    }
	
	    if (vencimento != null){
			
			// A due date earlier than now means overdue. In that case paid is green, cancelled is
			// gray and the rest salmon. Before the due date, paid is green, cancelled is gray and
			// the rest white.
			if(hoje.after(vencimento)){
		    	if(quitada){
		    		comp.setBackground(new Color(50,205,50)); 
		    		
		    	}else if(model.getCobranca(table.convertRowIndexToModel(row)).isCancelado()){
		    		comp.setBackground(Color.gray);
		    		
		    	}else {
		    	comp.setBackground(new Color(250,128,114)); //pink
		    	
		    	}
		    } else {
		    	if(quitada){
					comp.setBackground(new Color(50,205,50)); //green
					
				}else if(model.getCobranca(table.convertRowIndexToModel(row)).isCancelado()){
					comp.setBackground(Color.gray);
					
				}else {
					comp.setBackground(Color.white);
		
				}	    
		    }
			
			if(isSelected) { 
		    	
		    	// DefaultTableCellRenderer returns itself as comp, so this blue applies to the
		    	// same object. Only overdue rows then replace it: green if paid, otherwise
		    	// orange-red, cancelled or not.
		    	setBackground(new Color(135,206,250)); //azul
		    	
		    	if(hoje.after(vencimento)){
		    		if(quitada){
		    			comp.setBackground(Color.green); 
		    			
		    		}else{
		    			comp.setBackground(new Color(255,69,0)); //orange
		    			
		    		}	    		
		    	}
		    }		
		}
	    return comp; 
	}
}
