/*
 * The schema mode is read only on the first call, so it must be set before then. synchronized
 * stops two threads from creating two managers; all callers then share one persistence context and
 * one transaction, and a second begin while one is active fails.
 */
package br.com.galrivik.util;

import java.util.Map;

import br.com.galrivik.atualizacao.ParametrosSistema;
import jakarta.persistence.EntityManager;
import jakarta.persistence.Persistence;

/**
 * Cria a fábrica uma vez e entrega o mesmo EntityManager a todos os repositórios.
 */
public class JpaUtil {

	private static EntityManager manager;

	public static synchronized EntityManager getEntityManager() {
		if (manager == null) {
			manager = Persistence.createEntityManagerFactory("galrivik",
					Map.of("hibernate.hbm2ddl.auto", ParametrosSistema.getHBM2DDL_AUTO())).createEntityManager();
		}
		return manager;
	}

}
