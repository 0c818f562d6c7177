/*
 * Looks up products by id through the shared EntityManager; find gives null when no row matches.
 */
package br.com.galrivik.repository;

import br.com.galrivik.model.Produto;
import br.com.galrivik.util.JpaUtil;
import jakarta.persistence.EntityManager;

public class Produtos {

	private EntityManager manager = JpaUtil.getEntityManager();

	public Produto porId(Long id) {
		return manager.find(Produto.class, id);
	}

}
