/*
 * Loads a sale header by id from the shared EntityManager; an unknown id gives null.
 */
package br.com.galrivik.repository;

import br.com.galrivik.model.VendaCabecalho;
import br.com.galrivik.util.JpaUtil;
import jakarta.persistence.EntityManager;

public class VendasCabecalho {

	private EntityManager manager = JpaUtil.getEntityManager();

	// Os detalhes carregam pelo EntityManager compartilhado, que fica aberto.
	public VendaCabecalho porId(Long id) {
		return manager.find(VendaCabecalho.class, id);
	}

}
