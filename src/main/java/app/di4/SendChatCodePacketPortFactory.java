/*
 * Dagger factory that yields an ISendChatCodePacketPort, built by
 * RepositoryModule.createSendChatCodePacketPort from one ChatCodeSender.
 */
package app.di4;

import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort;
import app.chat.sendcode.ChatCodeSender;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendChatCodePacketPortFactory
    implements Factory<ISendChatCodePacketPort> {
  private final RepositoryModule module;

  private final Provider<ChatCodeSender> chatCodeSender;

  public SendChatCodePacketPortFactory(RepositoryModule module,
      Provider<ChatCodeSender> chatCodeSender) {
    this.module = module;
    this.chatCodeSender = chatCodeSender;
  }

  @Override
  public ISendChatCodePacketPort get() {
    // The sender is resolved on every call and passed to the static provideSendChatCodePacketPort.
    // This class keeps no port, and a null from the module becomes a NullPointerException.
    return provideSendChatCodePacketPort(module, chatCodeSender.get());
  }

  public static SendChatCodePacketPortFactory create(RepositoryModule module,
      Provider<ChatCodeSender> chatCodeSender) {
    return new SendChatCodePacketPortFactory(module, chatCodeSender);
  }

  public static ISendChatCodePacketPort provideSendChatCodePacketPort(RepositoryModule module,
      ChatCodeSender chatCodeSender) {
    return Preconditions.checkNotNullFromProvides(module.createSendChatCodePacketPort(chatCodeSender));
  }
}
