/*
 * Colours PDV item rows that sell more than the product's total stock, but only when the logged
 * company forbids selling without stock and the sale is still open.
 */
package br.com.galrivik.tableRenderer;

import br.com.galrivik.model.StatusVenda;
import br.com.galrivik.model.VendaDetalhe;
import br.com.galrivik.security.Logado;
import br.com.galrivik.tablemodel.TableModelItensPdv;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TableRenderProdutoVendaPdv extends DefaultTableCellRenderer {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
	 boolean isSelected, boolean hasFocus, int row, int column){
		
		TableModelItensPdv model = (TableModelItensPdv) table.getModel();
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	
		VendaDetalhe v = model.getVendaDetalhe(table.convertRowIndexToModel(row));
		
		if (!Logado.getEmpresa().getVenderSemEstoque()) {
			// Closed sales, or companies allowing sales without stock, keep super's colours.
			if(v.getVendaCabecalho().getStatus() == StatusVenda.ABERTO) {
				
				Double qtdVenda = v.getQuantidade();
				Double qtdEstoque = v.getProduto().getEstoqueTotal();
				comp.setBackground(Color.white);
				// No service check here, so any item selling more than its stock is flagged.
				// Example: 2 sold against 1.5 gives peach, or salmon when selected.
				if( qtdVenda > qtdEstoque){	
					comp.setBackground(new Color(255, 218, 185));
					if(isSelected) { 
						comp.setBackground(new Color(250,128,114));
					}
				}else if(isSelected) { 
					comp.setBackground(new Color(135,206,250));
				}
			}
		}
		// Shows fiscal stock and minimum price only; total stock is not in this tooltip.
		setToolTipText("<html>Expositor: "+ v.getProduto().getEstoqueFiscalTotal()
										+"<br>Valor minimo: "
						+ v.getProduto().getValorMinimoVenda()+"</html>");                        
		return comp; 
	}
}
