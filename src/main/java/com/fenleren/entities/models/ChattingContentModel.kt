package com.fenleren.entities.models

class ChattingContentModel
