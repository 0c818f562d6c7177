/*
 * Sale header entity with a status and its item list. The list is the inverse side of
 * VendaDetalhe.vendaCabecalho, so code that adds an item must also set the item's header, as the
 * seeding helpers do.
 */
package br.com.galrivik.model;

import java.util.ArrayList;
import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;

@Entity
public class VendaCabecalho {

	@Id
	@GeneratedValue
	private Long id;
	/**
	 * Stored as the enum name rather than its position.
	 */
	@Enumerated(EnumType.STRING)
	private StatusVenda status;
	@OneToMany(mappedBy = "vendaCabecalho")
	private List<VendaDetalhe> vendaDetalheList = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public StatusVenda getStatus() {
		return status;
	}

	public void setStatus(StatusVenda status) {
		this.status = status;
	}

	public List<VendaDetalhe> getVendaDetalheList() {
		return vendaDetalheList;
	}

}
