/*
 * Pairs an action-type code with its name and defines equality by the code alone.
 */
package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;

public class TipoAcaoVO implements Serializable {

	private static final long serialVersionUID = 1731750413766904836L;
	private Integer codigoTipoAcao;
	private String nomeTipoAcao;

	public TipoAcaoVO() {

	}

	/**
	 *
	 * @param codigo
	 * @param nome
	 */
	public TipoAcaoVO(final Integer codigo, final String nome) {
		this.codigoTipoAcao = codigo;
		this.nomeTipoAcao = nome;
	}

	public Integer getCodigoTipoAcao() {
		return this.codigoTipoAcao;
	}

	public void setCodigoTipoAcao(final Integer codigo) {
		this.codigoTipoAcao = codigo;
	}

	public String getNomeTipoAcao() {
		return this.nomeTipoAcao;
	}

	public void setNomeTipoAcao(final String nome) {
		this.nomeTipoAcao = nome;
	}

	/**
	 * Equal when the other object is a TipoAcaoVO whose code has the same int value; the name is
	 * ignored, so new TipoAcaoVO(1, "A") equals new TipoAcaoVO(1, "B"), while null or another type
	 * gives false.
	 */
	@Override
	public boolean equals(final Object object) {
		if (object != null) {
			if (object instanceof TipoAcaoVO) {
				if (((TipoAcaoVO) object).getCodigoTipoAcao().intValue() == this.codigoTipoAcao.intValue()) {
					return true;
				}
			}
		}
		return false;
	}
}
