package com.fenleren.entities.models

class MessagesModel
