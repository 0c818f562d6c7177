/*
 * Charge entity for one client: a due date plus paid and cancelled flags.
 * Clientes.verificaContaAtrasada counts a charge as late only when both flags are false and the
 * due date is before now, and the charge renderers color rows from the same three fields.
 */
package br.com.galrivik.model;

import java.util.Date;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

@Entity
public class Cobranca {

	@Id
	@GeneratedValue
	private Long id;
	@ManyToOne
	private Cliente cliente;
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataVencimento;
	/**
	 * Primitive booleans default to false, so a new charge starts open and not cancelled.
	 */
	private boolean quitado;
	private boolean cancelado;

	public Long getId() {
		return id;
	}

	public Cliente getCliente() {
		return cliente;
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public boolean isQuitado() {
		return quitado;
	}

	public void setQuitado(boolean quitado) {
		this.quitado = quitado;
	}

	public boolean isCancelado() {
		return cancelado;
	}

	public void setCancelado(boolean cancelado) {
		this.cancelado = cancelado;
	}

}
