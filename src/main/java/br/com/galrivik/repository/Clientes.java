/*
 * Client queries over the shared EntityManager.
 */
package br.com.galrivik.repository;

import java.util.Date;

import br.com.galrivik.model.Cliente;
import br.com.galrivik.util.JpaUtil;
import jakarta.persistence.EntityManager;

public class Clientes {

	private EntityManager manager = JpaUtil.getEntityManager();

	// Conta atrasada: cobrança não quitada, não cancelada e já vencida.
	public boolean verificaContaAtrasada(Cliente cliente) {
		// Counts matching charges and compares with zero; hoje is taken at call time, so a charge
		// due one day ago is late and one due tomorrow is not, and only charges already in the
		// database count.
		return manager.createQuery("select count(c) from Cobranca c where c.cliente = :cliente and c.quitado = false"
				+ " and c.cancelado = false and c.dataVencimento < :hoje", Long.class).setParameter("cliente", cliente)
				.setParameter("hoje", new Date()).getSingleResult() > 0;
	}

}
