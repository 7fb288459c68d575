package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;

/**
 * Classe onde serão amazenados todos os metodos de um determinado modulo da ação.
 * 
 */
public class MetodoModuloAcaoVO implements Serializable {

    /** <code>serialVersionUID</code>. */
    private static final long serialVersionUID = -5446277068290889506L;

    /**
     * There is no equals or hashCode override, so collections match these objects by identity, not
     * by this code.
     */
    private Long codigoMetodoModuloAcao;

    /**
     * Back-reference to the owning action. When this object is also in that action's metodos
     * collection, the two refer to each other. Java serialization handles that cycle, but a naive
     * recursive walk would not.
     */
    private ModuloAcaoVO moduloAcao;

    private String nomeMetodoModuloAcao;

    /**
     * Retorna o codigoMetodoModuloAcao.
     * 
     * @return codigoMetodoModuloAcao
     */
    public Long getCodigoMetodoModuloAcao() {
        return codigoMetodoModuloAcao;
    }

    /**
     * Atualiza o codigoMetodoModuloAcao.
     * 
     * @param codigo
     *            o codigoMetodoModuloAcao para atualizar
     */
    public void setCodigoMetodoModuloAcao(Long codigo) {
        this.codigoMetodoModuloAcao = codigo;
    }

    /**
     * @return the moduloAcao
     */
    public ModuloAcaoVO getModuloAcao() {
        return moduloAcao;
    }

    /**
     * @param moduloAcao
     *            the moduloAcao to set
     */
    public void setModuloAcao(ModuloAcaoVO moduloAcao) {
        this.moduloAcao = moduloAcao;
    }

    /**
     * Retorna o nomeMetodoModuloAcao.
     * 
     * @return nomeMetodoModuloAcao
     */
    public String getNomeMetodoModuloAcao() {
        return nomeMetodoModuloAcao;
    }

    /**
     * Atualiza o nomeMetodoModuloAcao.
     * 
     * @param nomeMetodoModuloAcao
     *            o nomeMetodoModuloAcao para atualizar
     */
    public void setNomeMetodoModuloAcao(String nomeMetodoModuloAcao) {
        this.nomeMetodoModuloAcao = nomeMetodoModuloAcao;
    }

}
