/*
 * Lot queries and writes over the shared EntityManager. Both list methods build one query by
 * putting the field name into the JPQL text, keep lots whose field is above zero and order them by
 * id, so the oldest lot comes first.
 */
package br.com.galrivik.repository;

import java.util.List;

import javax.swing.JOptionPane;

import br.com.galrivik.model.ProdutoLote;
import br.com.galrivik.util.JpaUtil;
import jakarta.persistence.EntityManager;

public class ProdutosLote {

	private EntityManager manager = JpaUtil.getEntityManager();

	public ProdutoLote porId(Long id) {
		return manager.find(ProdutoLote.class, id);
	}

	// Lotes do produto com quantidade > 0, do mais antigo ao mais novo.
	public List<ProdutoLote> porIdProdutoComEstoqueList(Long idProduto, boolean avisarSemLote) {
		return comEstoque("quantidade", idProduto, avisarSemLote);
	}

	// Lotes do produto com quantidadeFiscal > 0, do mais antigo ao mais novo.
	public List<ProdutoLote> porIdProdutoComEstoqueFiscalList(Long idProduto, boolean avisarSemLote) {
		return comEstoque("quantidadeFiscal", idProduto, avisarSemLote);
	}

	private List<ProdutoLote> comEstoque(String campo, Long idProduto, boolean avisarSemLote) {
		List<ProdutoLote> lotes = manager.createQuery("from ProdutoLote l where l.produto.id = :idProduto and l." + campo
				+ " > 0 order by l.id", ProdutoLote.class).setParameter("idProduto", idProduto).getResultList();
		// With avisarSemLote set, an empty result also opens a modal dialog, which holds the
		// calling thread until it is closed; the empty list is still returned.
		if (lotes.isEmpty() && avisarSemLote) {
			JOptionPane.showMessageDialog(null, "Nenhum lote com estoque para o produto " + idProduto);
		}
		return lotes;
	}

	/**
	 * Opens and commits its own transaction, so it cannot run while another transaction on the
	 * shared manager is active; merge returns the managed copy, which callers should use from then
	 * on.
	 */
	public ProdutoLote guardarSemConfirmacao(ProdutoLote lote) {
		manager.getTransaction().begin();
		lote = manager.merge(lote);
		manager.getTransaction().commit();
		return lote;
	}

}
