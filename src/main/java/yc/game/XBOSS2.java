package yc.game;

/** The second kind of boss (class 19): an XBOSS whose shots hit as a boss's do (XParticle.isBoss). */
public class XBOSS2 extends XBOSS {
}
