/*
 * Base for parsers that turn string content into a Result and may throw.
 */
package prineNo.endInte.inInstantiated.platform.common.resolve;

public abstract class Resolver {
    public abstract Result resolve(String content) throws Exception;
}
