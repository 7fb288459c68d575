/*
 * Holds the registration data of one service provider as a serializable bean. Each field is set
 * and read only through its plain getter and setter, with no validation, so null is accepted
 * everywhere. Two UsuarioVO references link the record to users, and the situation is kept both as
 * an Integer code and as a String status, each set on its own.
 */
package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Classe de valor que representa um PRESTADOR de um Produto de terceiros
 */

public class PrestadorVO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after compatible edits to the class;
	 * changing it makes earlier serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 6740712415878773247L;
	private Integer codigoPrestador;
	private String nomePrestador;
	private Integer codigoSituacao;
	private Integer codigoTipoPessoa;
	/**
	 * Stored as a number, so leading zeros are not kept: a document typed as 012 is held as 12.
	 */
	private Long cpfCnpjPrestador;
	private String emailPrestador;
	/**
	 * The setter keeps the given Date object itself, so later changes the caller makes to it show
	 * through the getter.
	 */
	private Date dataHoraUltimaAtualizacao;
	private UsuarioVO usuarioUltAlteracao;
	private String status;
	private UsuarioVO usuarioControle;
	
	public Integer getCodigoPrestador()
	{
		return codigoPrestador;
	}
	public void setCodigoPrestador(Integer codigoPrestador)
	{
		this.codigoPrestador = codigoPrestador;
	}
	
	public Integer getCodigoSituacao()
	{
		return codigoSituacao;
	}
	public void setCodigoSituacao(Integer codigoSituacao)
	{
		this.codigoSituacao = codigoSituacao;
	}
	
	public Integer getCodigoTipoPessoa()
	{
		return codigoTipoPessoa;
	}
	public void setCodigoTipoPessoa(Integer codigoTipoPessoa)
	{
		this.codigoTipoPessoa = codigoTipoPessoa;
	}
	
	public Long getCpfCnpjPrestador()
	{
		return cpfCnpjPrestador;
	}
	public void setCpfCnpjPrestador(Long cpfCnpjPrestador)
	{
		this.cpfCnpjPrestador = cpfCnpjPrestador;
	}
	
	public Date getDataHoraUltimaAtualizacao()
	{
		return dataHoraUltimaAtualizacao;
	}
	public void setDataHoraUltimaAtualizacao(Date dataHoraUltimaAtualizacao)
	{
		this.dataHoraUltimaAtualizacao = dataHoraUltimaAtualizacao;
	}
	
	public String getEmailPrestador()
	{
		return emailPrestador;
	}
	public void setEmailPrestador(String emailPrestador)
	{
		this.emailPrestador = emailPrestador;
	}
	
	public String getNomePrestador()
	{
		return nomePrestador;
	}
	public void setNomePrestador(String nomePrestador)
	{
		this.nomePrestador = nomePrestador;
	}
	
	public UsuarioVO getUsuarioUltAlteracao()
	{
		return usuarioUltAlteracao;
	}
	public void setUsuarioUltAlteracao(UsuarioVO usuarioUltAlteracao)
	{
		this.usuarioUltAlteracao = usuarioUltAlteracao;
	}
	
	public String getStatus()
	{
		return status;
	}
	
	public void setStatus(String status)
	{
		this.status = status;
	}
	
	public UsuarioVO getUsuarioControle()
	{
		return usuarioControle;
	}
	
	public void setUsuarioControle(UsuarioVO usuarioControle)
	{
		this.usuarioControle = usuarioControle;
	}
}
