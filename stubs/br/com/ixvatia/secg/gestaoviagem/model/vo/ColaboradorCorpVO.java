/*
 * Substituto (stub) da classe ColaboradorCorpVO do sistema de gestão de
 * viagens (secg), que não está disponível: nenhum membro dela é usado aqui.
 */
package br.com.ixvatia.secg.gestaoviagem.model.vo;

import java.io.Serializable;

/**
 * Colaborador corporativo (referenciado por UsuarioVO).
 */
public class ColaboradorCorpVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
