/*
 * Carries one system's identity and maintenance data as a serializable bean; a system can be built
 * empty or from its String code alone, and every other field is filled through setters.
 */
package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.Date;

public class SistemaVO implements Serializable {

	/**
	 * Explicit so the serialized form stays stable across recompiles of this class.
	 */
	private static final long serialVersionUID = -707034380650498950L;
	private String codigoSistema;
	private String nomeSistema;
	/**
	 * Separate from centroCustoMantedor; the two cost-center Integers are set and read
	 * independently and nothing keeps them in step.
	 */
	private Integer codigoCentroCusto;
	private Date dataImplantacao;
	private UsuarioVO usuarioUltAlteracao;
	private Date dataUltimaAlteracao;
	private Integer centroCustoMantedor;
	
	public SistemaVO() {
		
	}
	
	/**
	 * Only the code is set; every other field stays null until its setter runs.
	 */
	public SistemaVO( String codigoSistema ) {
		super();
		this.codigoSistema = codigoSistema;
	}

	/**
	 * @return the centroCustoMantedor
	 */
	public Integer getCentroCustoMantedor() {
		return centroCustoMantedor;
	}

	/**
	 * @param centroCustoMantedor the centroCustoMantedor to set
	 */
	public void setCentroCustoMantedor(Integer centroCustoMantedor) {
		this.centroCustoMantedor = centroCustoMantedor;
	}

	public String getCodigoSistema() {
		return codigoSistema;
	}

	public void setCodigoSistema(String codigoSistema) {
		this.codigoSistema = codigoSistema;
	}

	public Integer getCodigoCentroCusto() {
		return codigoCentroCusto;
	}

	public void setCodigoCentroCusto(Integer codigoCentroCusto) {
		this.codigoCentroCusto = codigoCentroCusto;
	}

	public Date getDataImplantacao() {
		return dataImplantacao;
	}

	/**
	 * Keeps the caller's Date object itself, so changing that object afterwards changes this value
	 * too.
	 */
	public void setDataImplantacao(Date dataImplantacao) {
		this.dataImplantacao = dataImplantacao;
	}

	public Date getDataUltimaAlteracao() {
		return dataUltimaAlteracao;
	}

	public void setDataUltimaAlteracao(Date dataUltimaAlteracao) {
		this.dataUltimaAlteracao = dataUltimaAlteracao;
	}

	public String getNomeSistema() {
		return nomeSistema;
	}

	public void setNomeSistema(String nomeSistema) {
		this.nomeSistema = nomeSistema;
	}


	public UsuarioVO getUsuarioUltAlteracao() {
		return usuarioUltAlteracao;
	}

	public void setUsuarioUltAlteracao(UsuarioVO usuarioUltAlteracao) {
		this.usuarioUltAlteracao = usuarioUltAlteracao;
	}
}
