/*
 * Substituto (stub) da classe IntegrationException do framework bsad, que não
 * está disponível: apenas o que o módulo de controle de acesso usa.
 */
package br.com.ixvatia.bsad.exception;

/**
 * Exceção de negócio lançada pelas operações do módulo. A mensagem é a chave
 * de ExceptionMessageConstant com que foi lançada.
 */
public class IntegrationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param chaveMensagem
     *            chave da mensagem de erro
     */
    public IntegrationException(String chaveMensagem) {
        super(chaveMensagem);
    }

}
