package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.Date;

public class SubSistemaVO implements Serializable {

	private static final long serialVersionUID = 1039150904579830249L;
	/**
	 * sistema, gestor and usuarioUltAlteracao start as empty objects, so nested fields can be set
	 * through the getters without a null check. Passing null to their setters brings null back.
	 */
	private SistemaVO sistema = new SistemaVO();
	private String codigoSubsistema;
	private String nomeSubsistema;
	private UsuarioVO gestor = new UsuarioVO();
	/**
	 * Nullable Character. Unboxing a null status to char throws NullPointerException.
	 */
	private Character status;
	private Date dataHoraUltimaAtualizacao;
	private UsuarioVO usuarioUltAlteracao = new UsuarioVO();
	private Integer tipoPerfilAdm;

	/**
	 * @return tipoPerfilAdm
	 */
	public Integer getTipoPerfilAdm() {
		return tipoPerfilAdm;
	}

	/**
	 * @param tipoPerfilAdm
	 */
	public void setTipoPerfilAdm(Integer tipoPerfilAdm) {
		this.tipoPerfilAdm = tipoPerfilAdm;
	}

	/**
	 * Field initializers still run here, so the three nested objects exist even in an otherwise
	 * empty instance.
	 */
	public SubSistemaVO() {

	}

	/**
	 *
	 * @param codigoSubsistema
	 */
	public SubSistemaVO(String codigoSubsistema) {
		// Field initializers run right after super(), so this instance also gets the empty nested
		// objects.
		super();
		this.codigoSubsistema = codigoSubsistema;
	}

	/**
	 * @return the codigoSubsistema
	 */
	public String getCodigoSubsistema() {
		return codigoSubsistema;
	}

	/**
	 * @param codigoSubsistema
	 *            the codigoSubsistema to set
	 */
	public void setCodigoSubsistema(String codigoSubsistema) {
		this.codigoSubsistema = codigoSubsistema;
	}

	/**
	 * @return the dataHoraUltimaAtualizacao
	 */
	public Date getDataHoraUltimaAtualizacao() {
		return dataHoraUltimaAtualizacao;
	}

	/**
	 * @param dataHoraUltimaAtualizacao
	 *            the dataHoraUltimaAtualizacao to set
	 */
	public void setDataHoraUltimaAtualizacao(Date dataHoraUltimaAtualizacao) {
		this.dataHoraUltimaAtualizacao = dataHoraUltimaAtualizacao;
	}

	/**
	 * @return the gestor
	 */
	public UsuarioVO getGestor() {
		return gestor;
	}

	/**
	 * @param gestor
	 *            the gestor to set
	 */
	public void setGestor(UsuarioVO gestor) {
		this.gestor = gestor;
	}

	/**
	 * @return the nomeSubsistema
	 */
	public String getNomeSubsistema() {
		return nomeSubsistema;
	}

	/**
	 * @param nomeSubsistema
	 *            the nomeSubsistema to set
	 */
	public void setNomeSubsistema(String nomeSubsistema) {
		this.nomeSubsistema = nomeSubsistema;
	}

	/**
	 * @return the sistema
	 */
	public SistemaVO getSistema() {
		return sistema;
	}

	/**
	 * @param sistema
	 *            the sistema to set
	 */
	public void setSistema(SistemaVO sistema) {
		this.sistema = sistema;
	}

	/**
	 * @return the status
	 */
	public Character getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Character status) {
		this.status = status;
	}

	/**
	 * @return the usuarioUltAlteracao
	 */
	public UsuarioVO getUsuarioUltAlteracao() {
		return usuarioUltAlteracao;
	}

	/**
	 * @param usuarioUltAlteracao
	 *            the usuarioUltAlteracao to set
	 */
	public void setUsuarioUltAlteracao(UsuarioVO usuarioUltAlteracao) {
		this.usuarioUltAlteracao = usuarioUltAlteracao;
	}

}
