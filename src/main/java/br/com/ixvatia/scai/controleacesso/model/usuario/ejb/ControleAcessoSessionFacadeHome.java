package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interface home do bean de ControleAcesso.
 * 
 */
public interface ControleAcessoSessionFacadeHome extends EJBHome {

    /**
     * cria o bean session de controle de acesso.
     * 
     * @return ControleAcessoSessionFacade
     * @throws CreateException
     *             exceção de criação
     */
    public ControleAcessoSessionFacade create() throws CreateException, RemoteException;

}
