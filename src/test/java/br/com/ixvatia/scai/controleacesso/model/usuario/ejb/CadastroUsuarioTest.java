/*
 * Tests user registration and status changes by calling the remote facade against rows seeded
 * before each test: a WEB subsystem of SCAI, cost centre CC1, collaborators 501 and 502,
 * responsible user 1 and profile 10. Registration tests build a valid collaborator, change one
 * field at a time, and check the message key of the refusal or the stored columns. The status test
 * chains deactivation, a refused permission lookup, reactivation and a successful lookup.
 */
package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import br.com.ixvatia.scai.controleacesso.model.util.ExceptionMessageConstant;
import br.com.ixvatia.scai.controleacesso.model.vo.UsuarioControleAcessoVO;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;

public class CadastroUsuarioTest extends ControleAcessoTesteBase {

    @Before
    public void carregarDados() throws Exception {
        executar("INSERT INTO SUBSISTEMA VALUES ('SCAI', 'WEB', 'Web')");
        executar("INSERT INTO CENTRO_CUSTO VALUES ('CC1', 'Tecnologia')");
        executar("INSERT INTO COLABORADOR VALUES (501, 'Ana'), (502, 'Bruno')");
        // User 1 exists only to serve as the superior and responsible user that colaborador()
        // points to.
        executar("INSERT INTO USUARIO (CODIGO_USUARIO, NOME, MATRICULA) VALUES (1, 'Gestor', 500)");
        executar("INSERT INTO PERFIL (CODIGO_PERFIL, CODIGO_SISTEMA, CODIGO_SUBSISTEMA, NOME_PERFIL)"
                + " VALUES (10, 'SCAI', 'WEB', 'Operador')");
    }

    /**
     * With matricula 501 or 502, not yet taken by a user, this VO passes every check in
     * cadastrarUsuario.
     */
    private static UsuarioControleAcessoVO colaborador(Long matricula) {
        UsuarioControleAcessoVO usuario = new UsuarioControleAcessoVO();
        usuario.setNome("Ana");
        usuario.setMatricula(matricula);
        usuario.setCpf(11122233344L);
        usuario.setEmail("ana@ixvatia.com.br");
        usuario.setCodCentroCusto("CC1");
        usuario.setCodSubSistema("WEB");
        usuario.setUsuarioSuperiorCtrlAcesso(new UsuarioControleAcessoVO(1L));
        usuario.setUsuarioUltAlteracao(new UsuarioControleAcessoVO(1L));
        return usuario;
    }

    /**
     * Column positions used by the asserts: 1 MATRICULA, 2 CPF, 4 STATUS, 5 cost centre, 6
     * EXTERNO, 10 date of last change.
     */
    private static List<Object> linhaUsuario(Long codigo) throws Exception {
        return consultar("SELECT NOME, MATRICULA, CPF, EMAIL, STATUS, CODIGO_CENTRO_CUSTO, EXTERNO, CODIGO_SUBSISTEMA,"
                + " CODIGO_USUARIO_SUPERIOR, CODIGO_USUARIO_ALTERACAO, DATA_ULTIMA_ALTERACAO FROM USUARIO"
                + " WHERE CODIGO_USUARIO = " + codigo).get(0);
    }

    @Test
    public void cadastraColaboradoresAtivos() throws Exception {
        Long ana = fachada.cadastrarUsuario(colaborador(501L));
        Long bruno = fachada.cadastrarUsuario(colaborador(502L));
        // Generated keys must differ between the two inserts.
        assertNotEquals(ana, bruno);
        List<Object> linha = linhaUsuario(ana);
        assertEquals(Arrays.<Object>asList("Ana", 501L, 11122233344L, "ana@ixvatia.com.br", "S", "CC1", "N", "WEB",
                1L, 1L), linha.subList(0, 10));
        // The timestamp comes from the current clock, so only its presence is checked.
        assertNotNull(linha.get(10));
        assertEquals(502L, linhaUsuario(bruno).get(1));
    }

    @Test
    public void cadastraUsuarioExternoPeloCpf() throws Exception {
        // Matricula and cost centre may be null for an external user. The second call with the
        // same CPF must be refused.
        UsuarioControleAcessoVO externo = colaborador(null);
        externo.setCodCentroCusto(null);
        List<Object> linha = linhaUsuario(fachada.cadastrarUsuarioExterno(externo));
        assertEquals(Arrays.<Object>asList(11122233344L, "S", null, "S"),
                Arrays.asList(linha.get(2), linha.get(4), linha.get(5), linha.get(6)));
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_EXISTENTE, () -> fachada.cadastrarUsuarioExterno(externo));
    }

    /**
     * Starts from the valid collaborator 501 and applies one change, so only that field can cause
     * the refusal.
     */
    private static void assertRecusaCadastro(String chave, Consumer<UsuarioControleAcessoVO> alteracao)
            throws Exception {
        UsuarioControleAcessoVO usuario = colaborador(501L);
        alteracao.accept(usuario);
        assertRecusa(chave, () -> fachada.cadastrarUsuario(usuario));
    }

    @Test
    public void recusaCadastroInvalido() throws Exception {
        // Registers 502 first, so the last case fails on the duplicate check while the other
        // cases, which keep 501, reach their own check.
        fachada.cadastrarUsuario(colaborador(502L));
        assertRecusaCadastro(ExceptionMessageConstant.ERRO_VALIDACAO_USUARIO_MATR_NULL, u -> u.setMatricula(null));
        assertRecusaCadastro(ExceptionMessageConstant.ERRO_VALIDACAO_CENTRO_CUSTO_NULL, u -> u.setCodCentroCusto(null));
        assertRecusaCadastro(ExceptionMessageConstant.ERRO_VALIDACAO_SUBSISTEMA_NULL, u -> u.setCodSubSistema(null));
        assertRecusaCadastro(ExceptionMessageConstant.ERRO_VALIDACAO_CENTRO_CUSTO_INEXISTENTE,
                u -> u.setCodCentroCusto("CC9"));
        assertRecusaCadastro(ExceptionMessageConstant.ERRO_VALIDACAO_SUBSISTEMA_INEXISTENTE,
                u -> u.setCodSubSistema("MOB"));
        assertRecusaCadastro(ExceptionMessageConstant.ERRO_VALIDACAO_USUARIO_RESP_INEXISTENTE,
                u -> u.setUsuarioUltAlteracao(new UsuarioControleAcessoVO(99L)));
        assertRecusaCadastro(ExceptionMessageConstant.MSG_MATRICULA_COLABORADOR_INEXISTENTE, u -> u.setMatricula(599L));
        assertRecusaCadastro(ExceptionMessageConstant.MSG_USUARIO_EXISTENTE, u -> u.setMatricula(502L));
    }

    @Test
    public void inativaEReativaUsuario() throws Exception {
        Long ana = fachada.cadastrarUsuario(colaborador(501L));
        // Links Ana to profile 10 of SCAI/WEB, which the permission lookup needs once she is
        // active again.
        executar("INSERT INTO USUARIO_PERFIL VALUES (?, 10)", ana);
        // Passes 'N' because Ana was registered as a collaborator.
        fachada.alterarStatusUsuario(ana, "SCAI", "WEB", 1L, 'N', false);
        assertEquals("N", linhaUsuario(ana).get(4));
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_STATUS_INATIVO,
                () -> fachada.obterPermissaoAcesso(ana, "SCAI", "WEB"));
        fachada.alterarStatusUsuario(ana, "SCAI", "WEB", 1L, 'N', true);
        assertEquals("Ana", fachada.obterPermissaoAcesso(ana, "SCAI", "WEB").getNome());

        // The 'S' flag does not match Ana's EXTERNO 'N', so she counts as nonexistent.
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_INEXISTENTE,
                () -> fachada.alterarStatusUsuario(ana, "SCAI", "WEB", 1L, 'S', false));
        assertRecusa(ExceptionMessageConstant.ERRO_VALIDACAO_SUBSISTEMA_INEXISTENTE,
                () -> fachada.alterarStatusUsuario(ana, "OUTRO", "WEB", 1L, 'N', false));
        assertRecusa(ExceptionMessageConstant.ERRO_VALIDACAO_USUARIO_RESP_INEXISTENTE,
                () -> fachada.alterarStatusUsuario(ana, "SCAI", "WEB", 99L, 'N', false));
    }

}
