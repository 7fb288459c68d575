package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Classe responsável por armazenar os dados de LOG.
 * 
 */
public class LogModuloAcaoVO implements Serializable {

    /**
     * Fixed so that instances sent through the remote facade still deserialize after compatible
     * field changes. Altering it makes forms that were already serialized unreadable.
     */
    private static final long serialVersionUID = 7066631009103160688L;

    /**
     * All fields are wrapper types and start as null, so an unset field stays distinct from zero.
     */
    private Integer codigoModuloSist;

    private String codigoSist;

    private String codigoSubSist;

    private Integer codigoTipoAcao;

    /**
     * This is an Integer, while the facade takes user codes as Long. A code above
     * Integer.MAX_VALUE does not fit here.
     */
    private Integer codigoUsuarioControle;

    /**
     * The same Date instance is stored and returned, so a caller that changes it afterwards also
     * changes this log's date.
     */
    private Date dataCriacaoLog;

    /**
     * Construtor Default.
     */
    public LogModuloAcaoVO() {
		super();
	}

    /**
     * @return the codigoModuloSist
     */
    public Integer getCodigoModuloSist() {
        return codigoModuloSist;
    }

    /**
     * @param codigoModuloSist
     *            the codigoModuloSist to set
     */
    public void setCodigoModuloSist(Integer codigoModuloSist) {
        this.codigoModuloSist = codigoModuloSist;
    }

    /**
     * @return the codigoSist
     */
    public String getCodigoSist() {
        return codigoSist;
    }

    /**
     * @param codigoSist
     *            the codigoSist to set
     */
    public void setCodigoSist(String codigoSist) {
        this.codigoSist = codigoSist;
    }

    /**
     * @return the codigoSubSist
     */
    public String getCodigoSubSist() {
        return codigoSubSist;
    }

    /**
     * @param codigoSubSist
     *            the codigoSubSist to set
     */
    public void setCodigoSubSist(String codigoSubSist) {
        this.codigoSubSist = codigoSubSist;
    }

    /**
     * @return the codigoTipoAcao
     */
    public Integer getCodigoTipoAcao() {
        return codigoTipoAcao;
    }

    /**
     * @param codigoTipoAcao
     *            the codigoTipoAcao to set
     */
    public void setCodigoTipoAcao(Integer codigoTipoAcao) {
        this.codigoTipoAcao = codigoTipoAcao;
    }

    /**
     * @return the codigoUsuarioControle
     */
    public Integer getCodigoUsuarioControle() {
        return codigoUsuarioControle;
    }

    /**
     * @param codigoUsuarioControle
     *            the codigoUsuarioControle to set
     */
    public void setCodigoUsuarioControle(Integer codigoUsuarioControle) {
        this.codigoUsuarioControle = codigoUsuarioControle;
    }

    /**
     * @return the dataCriacaoLog
     */
    public Date getDataCriacaoLog() {
        return dataCriacaoLog;
    }

    /**
     * @param dataCriacaoLog
     *            the dataCriacaoLog to set
     */
    public void setDataCriacaoLog(Date dataCriacaoLog) {
        this.dataCriacaoLog = dataCriacaoLog;
    }

}
