/*
 * Colours sale item rows by stock shortage and attaches a stock tooltip to each cell. Colouring
 * happens only when the logged company forbids selling without stock.
 */
package br.com.galrivik.tableRenderer;

import br.com.galrivik.model.StatusVenda;
import br.com.galrivik.model.TipoCategoriaProduto;
import br.com.galrivik.model.VendaDetalhe;
import br.com.galrivik.security.Logado;
import br.com.galrivik.tablemodel.TableModelItensVendaDetalhada;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class TableRenderProdutoVenda extends DefaultTableCellRenderer {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
	 boolean isSelected, boolean hasFocus, int row, int column){
		
		TableModelItensVendaDetalhada model = (TableModelItensVendaDetalhada) table.getModel();
		// Drops the colour kept from the row painted before, so super starts from the table's own.
		setBackground(null);
		Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	
		VendaDetalhe v = model.getVendaDetalhe(table.convertRowIndexToModel(row));
		
		// When selling without stock is allowed, colours come only from super after the reset
		// above.
		if (!Logado.getEmpresa().getVenderSemEstoque()) {
			// Sales not open show only the light blue selection colour.
			if(v.getVendaCabecalho().getStatus() == StatusVenda.ABERTO) {
				
				Double qtdVenda = v.getQuantidade();
				Double qtdEstoque = v.getProduto().getEstoqueTotal();
				comp.setBackground(Color.white);
				// Service items never get the shortage colour.
				if (!v.getProduto().getCategoria().getTipoCategoriaProduto().equals(TipoCategoriaProduto.SERVICO)) {
					// Example: 5 sold against 3 in stock gives peach, or salmon when selected; 3
					// against 3 stays white, or light blue when selected.
					if( qtdVenda > qtdEstoque){	
						comp.setBackground(new Color(255, 218, 185));
						if(isSelected) { 
							comp.setBackground(new Color(250,128,114));
						}
					}else if(isSelected) { 
						comp.setBackground(new Color(135,206,250));
					}
				}else {
					if(isSelected) { 
						comp.setBackground(new Color(135,206,250));
					}
				}		    
			}else if(isSelected) { 
				comp.setBackground(new Color(135,206,250));
			}
		}
		// Set on every call, so each cell shows fiscal stock, total stock and minimum price, with
		// HTML for the line breaks.
		setToolTipText("<html>Expositor: "+ v.getProduto().getEstoqueFiscalTotal()+"<br>Estoque: "+ v.getProduto().getEstoqueTotal() +"<br>Valor minimo: "
						+ v.getProduto().getValorMinimoVenda()+"</html>");                        
		return comp; 
	}
}
