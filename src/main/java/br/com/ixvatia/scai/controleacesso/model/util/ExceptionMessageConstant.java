package br.com.ixvatia.scai.controleacesso.model.util;

/**
 * Classe que possui as chaves para mensagens (erros de negócios, etc.) que
 * serão usadas em classes thrown.
 * 
 */
public class ExceptionMessageConstant {

    /** Chave para a mensagem "message.validacao.usuario.matricula.null". */
    public static final String ERRO_VALIDACAO_USUARIO_MATR_NULL = "message.validacao.usuario.matricula.null";

    /** Chave para a mensagem "message.validacao.centrocusto.null". */
    public static final String ERRO_VALIDACAO_CENTRO_CUSTO_NULL = "message.validacao.centrocusto.null";

    /** Chave para a mensagem "message.validacao.centrocusto.inexistente". */
    public static final String ERRO_VALIDACAO_CENTRO_CUSTO_INEXISTENTE = "message.validacao.centrocusto.inexistente";

    /** Chave para a mensagem "message.validacao.subsistema.null". */
    public static final String ERRO_VALIDACAO_SUBSISTEMA_NULL = "message.validacao.subsistema.null";

    /** Chave para a mensagem "message.validacao.sistema-subsistema.inexistente". */
    public static final String ERRO_VALIDACAO_SUBSISTEMA_INEXISTENTE = "message.validacao.sistema-subsistema.inexistente";

    /** Chave para a mensagem "message.validacao.usuario.responsavel.inexistente". */
    public static final String ERRO_VALIDACAO_USUARIO_RESP_INEXISTENTE = "message.validacao.usuario.responsavel.inexistente";

    /** Chave para a mensagem "message.usuario.inexistente". */
    public static final String MSG_USUARIO_INEXISTENTE = "message.usuario.inexistente";

    /** Chave para a mensagem "message.usuario.desassociado.perfis". */
    public static final String MSG_USUARIO_DESASSOCIADO_PERFIS = "message.usuario.desassociado.perfis";

    /** Chave para a mensagem "message.usuario.status.inativo". */
    public static final String MSG_USUARIO_STATUS_INATIVO = "message.usuario.status.inativo";

    /** Chave para a mensagem "message.permissao.acesso.metodo.negada". */
    public static final String MSG_PERMISSAO_ACESSO_METODO_NEGADA = "message.permissao.acesso.metodo.negada";

    /** Chave para a mensagem "message.matricula.colaborador.inexistente". */
    public static final String MSG_MATRICULA_COLABORADOR_INEXISTENTE = "message.matricula.colaborador.inexistente";

    /** Chave para a mensagem "message.usuario.existente". */
    public static final String MSG_USUARIO_EXISTENTE = "message.usuario.existente";

	// Erros de validação

    /** Chave para a mensagem "message.usuario.codigo.null". */
    public static final String ERRO_USUARIO_CODIGO_NULL = "message.usuario.codigo.null";

    /** Chave para a mensagem "message.perfil.nenhum.perfil.informado". */
    public static final String ERRO_PERFIL_NENHUM_PERFIL_INFORMADO = "message.perfil.nenhum.perfil.informado";

    /** Chave para a mensagem "message.perfil.nao.autorizado". */
    public static final String ERRO_PERFIL_NAO_AUTORIZADO = "message.perfil.nao.autorizado";

}
