package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;

/**
 * JavaBean responsável pela representação dos dados do perfil do controle de
 * acesso.
 * 
 */
public class PerfilControleAcessoVO implements Serializable {

    /** <code>serialVersionUID</code>. */
    private static final long serialVersionUID = -8998748578698829942L;

    /** Código do perfil. */
    private Long codigo;

    /** Nome do perfil. */
    private String nome;

    /** Descrição do perfil. */
    private String descricao;

    /**
     * Construtor default.
     */
    public PerfilControleAcessoVO() {
		super();
	}

    /**
     * Construtor que seta o código.
     * 
     * @param codigoNovo
     *            para atualizar codigo
     */
    public PerfilControleAcessoVO(Long codigoNovo) {
        // Only the code is set; nome and descricao stay null.
        this.codigo = codigoNovo;
    }

    /**
     * Retorna o codigo.
     * 
     * @return codigo
     */
    public Long getCodigo() {
        // equals and hashCode are not overridden, so two instances with the same code are distinct
        // in lists and sets. Match profiles by comparing this code.
        return codigo;
    }

    /**
     * Atualiza o codigo.
     * 
     * @param codigoNovo
     *            para atualizar codigo
     */
    public void setCodigo(Long codigoNovo) {
        this.codigo = codigoNovo;
    }

    /**
     * Retorna o nome.
     * 
     * @return nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * Atualiza o nome.
     * 
     * @param nomeNovo
     *            para atualizar nome
     */
    public void setNome(String nomeNovo) {
        this.nome = nomeNovo;
    }

    /**
     * Retorna o descricao.
     * 
     * @return descricao
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * Atualiza o descricao.
     * 
     * @param descricaoNovo
     *            para atualizar descricao
     */
    public void setDescricao(String descricaoNovo) {
        this.descricao = descricaoNovo;
    }


}
