package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Classe onde serão amazenados as ações de um determinado modulo.
 * 
 */
public class ModuloAcaoVO implements Serializable {

    /** <code>serialVersionUID</code>. */
    private static final long serialVersionUID = -3496671958577070938L;

    /** Module reference. */
    private ModuloVO modulo;

    /** Action type reference. */
    private TipoAcaoVO tipoAcao;

    /** Metodos List. */
    private Collection<MetodoModuloAcaoVO> metodos = new ArrayList<MetodoModuloAcaoVO>();

    /**
     * Starts as an empty list, but the setter accepts null, after which this getter returns null.
     */
    private List<TipoAcaoVO> listaAcao = new ArrayList<TipoAcaoVO>();

    /**
     * Retorna o listaAcao.
     * 
     * @return listaAcao
     */
    public List<TipoAcaoVO> getListaAcao() {
        return listaAcao;
    }

    /**
     * Atualiza o listaAcao.
     * 
     * @param listaAcao
     *            o listaAcao para atualizar
     */
    public void setListaAcao(List<TipoAcaoVO> listaAcao) {
        this.listaAcao = listaAcao;
    }

    /**
     * @return the modulo
     */
    public ModuloVO getModulo() {
        return modulo;
    }

    /**
     * @param modulo
     *            the modulo to set
     */
    public void setModulo(ModuloVO modulo) {
        this.modulo = modulo;
    }

    /**
     * @return the tipoAcao
     */
    public TipoAcaoVO getTipoAcao() {
        return tipoAcao;
    }

    /**
     * @param tipoAcao
     *            the tipoAcao to set
     */
    public void setTipoAcao(TipoAcaoVO tipoAcao) {
        this.tipoAcao = tipoAcao;
    }

    /**
     * @return the metodos
     */
    public Collection<MetodoModuloAcaoVO> getMetodos() {
        // Returns the live collection, not a copy, so adding here changes this action directly.
        return metodos;
    }

    /**
     * @param metodos
     *            the metodos to set
     */
    public void setMetodos(Collection<MetodoModuloAcaoVO> metodos) {
        // Stores the caller's collection itself, so later changes made by the caller are seen
        // here. Passing null replaces the initial empty list.
        this.metodos = metodos;
    }
}
